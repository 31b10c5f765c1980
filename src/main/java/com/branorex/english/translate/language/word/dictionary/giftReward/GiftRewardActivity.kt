/*
 * Shows the user's saved gift reward cards as swipeable pages and lets them delete the card on
 * screen. initView sets the speaker language, then waits for callGiftRewardAPI's callback to match
 * the saved card IDs against giftRewardCardLiveResponse and fill dataList. setUpUI then chooses
 * between the pager and the no-data view. dataList, the pager adapter and the header title stay in
 * step through the delete handler and the page-change callback. Speech through mSpeakerbox is
 * muted on every page change, before deletion and in onPause, onStop and onDestroy.
 */
package com.branorex.english.translate.language.word.dictionary.giftReward

import android.util.Log
import android.view.LayoutInflater
import android.view.View

import androidx.viewpager2.widget.ViewPager2

import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.base.BaseActivity
import com.branorex.english.translate.language.word.dictionary.base.BaseBindingActivity
import com.branorex.english.translate.language.word.dictionary.databinding.ActivityGiftRewardBinding
import com.branorex.english.translate.language.word.dictionary.giftReward.model.GiftRewardDataModel
import com.branorex.english.translate.language.word.dictionary.giftReward.model.GiftRewardModel
import com.branorex.english.translate.language.word.dictionary.giftReward.model.GiftRewardResponseDataModel
import com.branorex.english.translate.language.word.dictionary.utils.callGiftRewardAPI
import com.branorex.english.translate.language.word.dictionary.utils.deleteSavedCard
import com.branorex.english.translate.language.word.dictionary.utils.getDrawableRes
import com.branorex.english.translate.language.word.dictionary.utils.getSavedGiftCards
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes
import com.branorex.english.translate.language.word.dictionary.utils.giftRewardCardLiveResponse
import com.branorex.english.translate.language.word.dictionary.utils.mSpeakerbox
import com.branorex.english.translate.language.word.dictionary.widgets.MyPagerAdapter

import java.util.Locale

class GiftRewardActivity : BaseBindingActivity<ActivityGiftRewardBinding>() {

    /**
     * Holds the shown cards in the same order as the adapter's pages, so the pager's currentItem
     * indexes both.
     */
    private val dataList = arrayListOf<GiftRewardResponseDataModel>()
    private var mViewPagerAdapter:MyPagerAdapter? =null

    override fun getActivityContext(): BaseActivity = this

    override fun initView() {
        super.initView()
        updateSpeakerLanguage()

        // Placeholder counter until a page is selected and onPageSelected writes the real position
        // and total.
        mBinding.includeLayoutScreenHeader.txtHeaderTitle.text = mActivity.getStringRes(R.string.learn_Chapter_day_index, "00", "00")
        mBinding.includeLayoutScreenHeader.ivHeaderRightIcon.setImageDrawable(this.getDrawableRes(R.drawable.ic_delete))

        // The list is built once the gift cards have been read (cached, else from the server).
        callGiftRewardAPI {
            val idList = mActivity.getSavedGiftCards()

            // Collect the saved cards from the live reward card response
            if (idList.isNotEmpty() && idList.size > 0){
                // The outer loop runs over saved IDs, so cards appear in saved-ID order. An ID
                // with no match adds nothing, and a repeated ID adds its card twice.
                for (idOfCard in idList){
                    val fRewardCardDataModel: GiftRewardModel = giftRewardCardLiveResponse
                    // An unsuccessful live response adds no cards, so the screen falls to the
                    // no-data view.
                    if (fRewardCardDataModel.isSuccess){
                        val fData:GiftRewardDataModel = fRewardCardDataModel.data

                        if (fData.responseData.size > 0 && fData.responseData.isNotEmpty()){
                            for (modelObject in fData.responseData) {
                                if (modelObject.id == idOfCard) {
                                    dataList.add(modelObject)
                                }
                            }
                        }
                    }
                }
            }

            // Called inside the callback so it runs only after dataList has been filled.
            setUpUI()
        }

    }

    override fun initViewListener() {
        super.initViewListener()

        setClickListener(
            mBinding.includeLayoutScreenHeader.ivHeaderBack,
            mBinding.includeLayoutScreenHeader.ivHeaderRightIcon
        )
    }

    override fun onClick(v: View) {

        when(v){
            mBinding.includeLayoutScreenHeader.ivHeaderBack -> {
                onBackPressed()
            }
            mBinding.includeLayoutScreenHeader.ivHeaderRightIcon -> {
                muteSpeakerBox()

                if (dataList.isNotEmpty() && dataList.size > 0){
                    // Because dataList and the adapter hold the same order, the visible page index
                    // selects the matching card.
                    val currentPos:Int = mBinding.viewPagerGiftCard.currentItem

                    // Removes the card from saved storage first, then from dataList and the
                    // adapter at the same index, so both lists stay aligned for the next delete.
                    mActivity.deleteSavedCard(dataList[currentPos].id)
                    dataList.removeAt(currentPos)
                    mViewPagerAdapter?.removeItem(currentPos)
                    Log.e(TAG, "onClick: currentPosition::$currentPos" )

                    // After the last card is removed, the header resets to "00"/"00", delete is
                    // disabled and the no-data view shows before the screen closes.
                    if (dataList.isEmpty() || dataList.size <= 0){
                        mBinding.includeLayoutScreenHeader.txtHeaderTitle.text = mActivity.getStringRes(R.string.learn_Chapter_day_index, "00", "00")
                        mBinding.includeLayoutScreenHeader.ivHeaderRightIcon.isEnabled = false
                        mBinding.includeLayoutScreenHeader.ivHeaderRightIcon.alpha = 0.5f

                        if (mBinding.groupGiftCardData.visibility != View.GONE) mBinding.groupGiftCardData.visibility = View.GONE
                        if (mBinding.layoutNoData.llNoData.visibility != View.VISIBLE) mBinding.layoutNoData.llNoData.visibility = View.VISIBLE

                        onBackPressed()
                    }

                }

            }
        }

    }

    private fun setUpUI() {

        // A non-empty list enables the delete icon at full opacity and shows the pager. An empty
        // list dims and disables the icon and shows the no-data layout.
        if (dataList.isNotEmpty() && dataList.size > 0){
            mBinding.includeLayoutScreenHeader.ivHeaderRightIcon.isEnabled = true
            mBinding.includeLayoutScreenHeader.ivHeaderRightIcon.alpha = 1.0f
            if (mBinding.groupGiftCardData.visibility != View.VISIBLE) mBinding.groupGiftCardData.visibility = View.VISIBLE
            if (mBinding.layoutNoData.llNoData.visibility != View.GONE) mBinding.layoutNoData.llNoData.visibility = View.GONE
            setUpViewPager()
        } else {
            mBinding.includeLayoutScreenHeader.ivHeaderRightIcon.isEnabled = false
            mBinding.includeLayoutScreenHeader.ivHeaderRightIcon.alpha = 0.5f
            if (mBinding.groupGiftCardData.visibility != View.GONE) mBinding.groupGiftCardData.visibility = View.GONE
            if (mBinding.layoutNoData.llNoData.visibility != View.VISIBLE) mBinding.layoutNoData.llNoData.visibility = View.VISIBLE
        }

    }

    private fun setUpViewPager() {

        if (dataList.isNotEmpty()) {
            // A new adapter is built from the current dataList, one page per card, each paired
            // with the card's title.
            mViewPagerAdapter = MyPagerAdapter(this@GiftRewardActivity)

           for(cardData in dataList){
               // Each fragment gets a callback that passes its word and meaning to speakWord, so
               // speech stays under this activity's control.
               mViewPagerAdapter?.addFragment(Pair(GiftRewardFragment(cardData) { fWord: String, fMeaning: String -> speakWord(fWord, fMeaning) }, cardData.title))
           }

            mBinding.viewPagerGiftCard.adapter = mViewPagerAdapter

            mBinding.viewPagerGiftCard.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                // Example: selecting position 1 of 3 pages sets the title from "02" and "03". Both
                // numbers are padded to two digits, and the total comes from the adapter's live
                // item count, so it shrinks after deletions.
                override fun onPageSelected(position: Int) {
                    muteSpeakerBox()
                    mViewPagerAdapter?.let { adapter ->
                        mBinding.includeLayoutScreenHeader.txtHeaderTitle.text = this@GiftRewardActivity.getStringRes(R.string.learn_Chapter_day_index, (position + 1).toString().padStart(2, '0'), adapter.itemCount.toString().padStart(2, '0'))
                    }

                }
            })


        }
    }

    private fun speakWord(fWord: String, fMeaning: String) {
         // Does nothing when mSpeakerbox is null. Muting first stops any earlier speech before the
         // new sentence is played.
         mSpeakerbox?.let {
             muteSpeakerBox()
             it.unmute()
             // The word and its meaning are joined into one sentence, spoken in the language set
             // by updateSpeakerLanguage.
             val fSpeakingWord = "$fWord kaa matlab hotaa he $fMeaning"
             it.play(fSpeakingWord)
         }
    }

    private fun updateSpeakerLanguage() {
        // Sets mSpeakerbox to the "hi" locale once, when the view is set up.
        val lang = Locale("hi")
        mSpeakerbox?.setLanguage(lang)
    }

    private fun muteSpeakerBox(){
        mSpeakerbox?.mute()
    }

    override fun onDestroy() {
        muteSpeakerBox()
        super.onDestroy()
    }

    override fun onStop() {
        muteSpeakerBox()
        super.onStop()
    }

    /**
     * onPause, onStop and onDestroy all mute, so speech stops once the screen leaves the
     * foreground.
     */
    override fun onPause() {
        super.onPause()
        muteSpeakerBox()
    }

    /**
     * Supplies the inflated binding that BaseBindingActivity exposes as mBinding.
     */
    override fun setBinding(layoutInflater: LayoutInflater): ActivityGiftRewardBinding {
        return ActivityGiftRewardBinding.inflate(layoutInflater)
    }
}
