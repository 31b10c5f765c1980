/*
 * Feeds a RecyclerView of news articles and, when fullScreenAdEnabled is set, places a
 * medium-rectangle banner slot after every three articles. The position math in getItemCount,
 * getItemViewType, getRealPosition, getNewsItemPosition and updateList must all agree on that
 * one-ad-in-four-slots layout, so the spacing can only change in all of them together. Binding a
 * news row fills its text, turns the title and description into clickable and selectable text
 * reported through OnItemClickListener, loads the image with Glide and may attach a banner. Each
 * adapter keeps one helper per banner kind, so every new bind destroys the ad that the previous
 * bind of that kind loaded.
 */
package com.branorex.english.translate.language.word.dictionary.features.newui.home.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.ads.AdSize
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.databinding.ItemNewsDetailBinding
import com.branorex.english.translate.language.word.dictionary.databinding.NativeNewsScrollableAdLayoutBinding
import com.branorex.english.translate.language.word.dictionary.features.news.model.NewsResult
import com.branorex.english.translate.language.word.dictionary.utils.ads.AdMobBannerAdHelper
import com.branorex.english.translate.language.word.dictionary.utils.ads.AdsHelper2
import com.branorex.english.translate.language.word.dictionary.utils.contain
import com.branorex.english.translate.language.word.dictionary.utils.createFirebaseEvent
import com.branorex.english.translate.language.word.dictionary.utils.getBoolean
import com.branorex.english.translate.language.word.dictionary.utils.getClickableText
import com.branorex.english.translate.language.word.dictionary.utils.getSelectedText
import com.branorex.english.translate.language.word.dictionary.utils.getString
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * When mContext is null, all context-based work (preference checks, clickable text, image loading,
 * strings) is skipped rather than failing.
 */
class NewsDetailAdapter2(
    val mContext: Context?,
    val activity: Activity?,
    private val isAdsEnabled: Boolean = false,
    private val fullScreenAdEnabled: Boolean = false,
    private val switchToNativeAdOrBannerFullScreen: String,
    private val onClickListener: OnItemClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds only the banner of the most recently bound news row; showAd destroys it before
     * creating the next one.
     */
    private var adMobBannerAdHelper: AdMobBannerAdHelper? = null
    /**
     * Holds only the banner of the most recently bound ad slot; binding another ad slot destroys
     * the previous one first.
     */
    private var betweenNewsBannerAdHelper: AdMobBannerAdHelper? = null
    /**
     * Backing list of articles, indexed by getRealPosition; it only grows through updateList.
     */
    private var dataList = ArrayList<NewsResult>()

    private val AD_TYPE = 2
    private val NEWS_TYPE = 1
    /**
     * Set to the title of whichever news row was bound last, which is not necessarily the row on
     * screen.
     */
    var currentNewsTitle = ""
        private set

    interface OnItemClickListener {
        fun onWebViewReadMoreOnItemClick(webUrl: String, newsData: NewsResult?)
        fun onTextTabItemClick(fClickedWord: String?)
        fun onSelectedOnItemClick(selectedText: String?)
        /**
         * arrayItemPosition is a dataList index, already converted from the adapter position.
         */
        fun onTranslateToHindiItemClick(arrayItemPosition: Int, newsDescription: String?)
        fun onShareNews(title: String)
    }

    inner class ViewNewsHolder(val binding: ItemNewsDetailBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ViewNativeAD(val binding: NativeNewsScrollableAdLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            NEWS_TYPE -> {
                return ViewNewsHolder(
                    ItemNewsDetailBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            // The premium check only sets the initial visibility; onBindViewHolder sets it again
            // on every bind.
            AD_TYPE -> {
                val binding = NativeNewsScrollableAdLayoutBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
                // The ad slot is shown only when the user has neither removed ads nor an active rewarded premium period
                if (mContext != null &&
                    !((mContext.contain("is_ads_removed") && mContext.getBoolean(
                        "is_ads_removed"
                    )) ||
                            (mContext.contain("rewarded_premium_time_key") && mContext.getString(
                                "rewarded_premium_time_key"
                            ).isNotEmpty() && System.currentTimeMillis() < mContext.getString(
                                "rewarded_premium_time_key"
                            ).toLong()))
                ) {
                    if (fullScreenAdEnabled) {
                        binding.flNativeAd.visibility = View.VISIBLE
                    } else {
                        binding.flNativeAd.visibility = View.GONE
                    }
                } else {
                    binding.flNativeAd.visibility = View.GONE
                }
                return ViewNativeAD(binding)
            }

            else -> {
                return ViewNewsHolder(
                    ItemNewsDetailBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }


    // Maps an adapter position to an index in dataList, skipping the ad slots
    private fun getRealPosition(position: Int): Int {
        // Every fourth adapter slot (3, 7, 11, ...) is an ad, so position / 4 ad slots come before
        // a given position. Example: adapter position 8 maps to 8 - 2 = 6, and position 4 maps to
        // 3.
        return if (fullScreenAdEnabled) {
            position - (position / 4)
        } else {
            position
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == NEWS_TYPE) {
            // Guards against slots beyond the data; an unbound row still goes through showAd
            // below.
            if (getRealPosition(position) < dataList.size) {
                val newsHolder = holder as ViewNewsHolder
                val result = dataList[getRealPosition(position)]


                val outputFormatter: DateFormat = SimpleDateFormat(
                    "dd MMM, yyyy",
                    Locale.getDefault()
                )
                val inputFormatter =
                    SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.getDefault())
                // The 12-hour "hh" pattern matches the stored pubDate format. A null, empty or
                // unparsable pubDate shows no date.
                val date: Date? = try { inputFormatter.parse(result.pubDate ?: "") } catch (e: Exception) { null }
                val formattedDate = date?.let {
                    outputFormatter.format(it).toString()
                }

                newsHolder.binding.tvDate.text = formattedDate
                newsHolder.binding.tvTitle.text = (result.title ?: "") + "."
                newsHolder.binding.newsSource.text = result.source_id ?: ""

                // The description is preferred and the content is the fallback. Either is cut to
                // its first 150 characters plus "..." when longer, otherwise a period is appended.
                // Example: 200 characters give 150 followed by "...".
                val shortDescription = result.description
                if (shortDescription.isNullOrEmpty()) {
                    if ((result.content ?: "").length > 150) {
                        newsHolder.binding.tvDescription.text =
                            (result.content ?: "").substring(0, 150) +
                                    "..."
                    } else {
                        newsHolder.binding.tvDescription.text = (result.content ?: "") + "."
                    }
                } else {
                    if ((result.description ?: "").length > 150) {
                        newsHolder.binding.tvDescription.text =
                            (result.description ?: "").substring(0, 150) +
                                    "..."
                    } else {
                        newsHolder.binding.tvDescription.text = (result.description ?: "") + "."
                    }
                }

                // The clickable and selectable text is built from the text just set, so it must
                // come after the title and description are filled in.
                mContext?.getClickableText(
                    newsHolder.binding.tvDescription.text.toString(),
                    newsHolder.binding.tvDescription,
                    false
                ) { fClickedWord ->
                    onClickListener.onTextTabItemClick(fClickedWord)
                }

                mContext?.getClickableText(
                    newsHolder.binding.tvTitle.text.toString(),
                    newsHolder.binding.tvTitle,
                    false
                ) { fClickedWord ->
                    onClickListener.onTextTabItemClick(fClickedWord)
                }

                mContext?.getSelectedText(
                    newsHolder.binding.tvTitle.text.toString(),
                    newsHolder.binding.tvTitle
                ) { selectedText ->
                    onClickListener.onSelectedOnItemClick(selectedText)
                }
                mContext?.getSelectedText(
                    newsHolder.binding.tvDescription.text.toString(),
                    newsHolder.binding.tvDescription
                ) { selectedText ->
                    onClickListener.onSelectedOnItemClick(selectedText)
                }

                // The same default banner drawable covers both the loading state and a failed or
                // missing image_url.
                val options = RequestOptions()
                    .placeholder(R.drawable.ic_newsbannerdefault)
                    .error(R.drawable.ic_newsbannerdefault)

                mContext?.let {
                    Glide.with(it)
                        .load(result.image_url)
                        .transform(CenterCrop(), RoundedCorners(10))
                        .apply(options)
                        .into(newsHolder.binding.ivNewsImage)
                }

                try {
                    currentNewsTitle = result.title ?: ""
                } catch (e: Exception) {
                }


                val translatedText = result.translateToHindiText

                val isShowOrHide = result.showAndHideTranslateText

                // The translation shows only when the row's toggle is on and a translation is
                // already stored on the item.
                if (isShowOrHide && !translatedText.isNullOrEmpty()) {
                    newsHolder.binding.tvTranslateToHindi.visibility = View.VISIBLE
                    newsHolder.binding.tvTranslateToHindi.text = result.translateToHindiText
                    newsHolder.binding.tvTranslateInHindi.text =
                        mContext?.getString(R.string.hide_translation)
                } else {
                    newsHolder.binding.tvTranslateToHindi.visibility = View.GONE
                    newsHolder.binding.tvTranslateInHindi.text =
                        mContext?.getString(R.string.translate_in_hindi)
                }

                // The click flips the item's flag first. With no stored translation, the listener
                // is asked for one, passing the dataList index and the displayed, possibly
                // truncated, description. Otherwise the row is rebound to show or hide the stored
                // text. The position is the one captured at bind time.
                newsHolder.binding.tvTranslateInHindi.setOnClickListener {
                    result.showAndHideTranslateText = !result.showAndHideTranslateText

                    if (result.translateToHindiText.isNullOrEmpty()) {
                        onClickListener.onTranslateToHindiItemClick(
                            getRealPosition(position),
                            newsHolder.binding.tvDescription.text.toString()
                        )
                    } else {
                        notifyItemChanged(position)
                    }

                    // The analytics event is logged only when the toggle turns on.
                    if (result.showAndHideTranslateText) {
                        createFirebaseEvent(
                            "NewsDetailsActivity",
                            "expand",
                            "news_expand_clicked",
                            mContext
                        )
                    }
                }

                newsHolder.binding.tvReadMoreOrLess.setOnClickListener {
                    // A missing link is passed as an empty string together with the full item.
                    onClickListener.onWebViewReadMoreOnItemClick(result.link ?: "", result)
                }

            }

            // Runs for every news row, so each bound row replaces the single shared banner helper.
            showAd(holder)
        } else {
            if (fullScreenAdEnabled) {
                val adHolder = holder as ViewNativeAD
                adHolder.binding.flNativeAd.visibility = View.VISIBLE
                // Clears any ad left in a recycled frame before a new banner is loaded into it.
                adHolder.binding.flNativeAd.removeAllViews()
                try {
                    betweenNewsBannerAdHelper?.onDestroy()
                    betweenNewsBannerAdHelper = AdMobBannerAdHelper()
                    // A null activity or any loader error is caught here, leaving the frame
                    // visible without a new ad.
                    betweenNewsBannerAdHelper?.setInitialData(activity!!, AdSize.MEDIUM_RECTANGLE)
                    betweenNewsBannerAdHelper?.loadAdWithPerfectLayout(
                        adHolder.binding.flNativeAd,
                        AdsHelper2.adEnabledStatesData2?.bannerAds?.learnEnglishFromNews?.homeLearnEnglishFromNewsBetweenNewsBannerAd
                    )
                } catch (_: Exception) {

                }

            } else {
                val adHolder = holder as ViewNativeAD
                adHolder.binding.flNativeAd.visibility = View.GONE
            }
        }

    }

    private fun showAd(holder: RecyclerView.ViewHolder) {
        val newsHolder = holder as ViewNewsHolder
        // A banner needs both the constructor flag and the remote setting; when shown, it takes
        // the place of the swipe hint.
        if (isAdsEnabled && showBannerAd()) {
            newsHolder.binding.flNativeAdPlaceHolder.visibility = View.VISIBLE
            newsHolder.binding.tvSwipe1.visibility = View.GONE
            try {
                adMobBannerAdHelper?.onDestroy()
                adMobBannerAdHelper = AdMobBannerAdHelper()
                adMobBannerAdHelper?.setInitialData(activity!!, null)
                adMobBannerAdHelper?.loadAdWithPerfectLayout(
                    newsHolder.binding.flNativeAdPlaceHolder,
                    true
                )
            } catch (_: Exception) {

            }

        } else {
            newsHolder.binding.flNativeAdPlaceHolder.visibility = View.GONE
            newsHolder.binding.tvSwipe1.visibility = View.VISIBLE
        }
    }

    /**
     * Defaults to true when the remote ad configuration, or any field on the way to the news
     * banner flag, is null.
     */
    private fun showBannerAd(): Boolean {
        val adEnabledStatesData2 = AdsHelper2.adEnabledStatesData2
        if (adEnabledStatesData2 != null) {
            return adEnabledStatesData2.bannerAds
                ?.learnEnglishFromNews?.homeLearnEnglishFromNewsBannerAd ?: true
        }
        return true
    }

    override fun getItemCount(): Int {
        // With an empty list, (0 - 1) / 3 truncates toward zero, so the count stays 0.
        if (fullScreenAdEnabled) {
            // One ad slot after every three news items, none at the end. Example: 8 news items
            // give 10 slots, with ads at 3 and 7; 3 items give 3 slots and no ad.
            return dataList.size + ((dataList.size - 1) / 3)
        } else {
            return dataList.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        // This matches the ad slots counted by getItemCount, which are 3, 7, 11 and so on.
        return if (fullScreenAdEnabled && position > 1 && (position + 1) % 4 == 0) {
            AD_TYPE
        } else {
            NEWS_TYPE
        }
    }

    fun getNewsItemPosition(position: Int): Int {
        return if (fullScreenAdEnabled) {
            // This is the reverse of getRealPosition and turns a dataList index into an adapter
            // position. Example: index 3 becomes 4 and index 6 becomes 8.
            position + (position / 3)
        } else {
            position
        }
    }

    /**
     * Returns the backing list itself, so changes made through it reach the adapter without any
     * notify call.
     */
    val newsList: ArrayList<NewsResult>
        get() = dataList

    fun isAdAvailableAtPosition(position: Int): Boolean {
        // Uses the same every-fourth-slot rule as getItemViewType and is false for every position
        // when ads are off.
        return (fullScreenAdEnabled && (position + 1) % 4 == 0)
    }


    fun updateList(newsList: ArrayList<NewsResult>) {
        // The item count is taken before the add so the insert starts where the old slots ended.
        val notifyPosition = itemCount
        dataList.addAll(newsList)
        val notifyPositionEnd = if (fullScreenAdEnabled) {
            // Repeats the getItemCount formula. Example: growing from 3 to 8 items goes from 3
            // slots to 10, inserting 7 from position 3, and slot 3 becomes the first ad.
            dataList.size + ((dataList.size - 1) / 3)
        } else {
            dataList.size
        }
        notifyItemRangeInserted(notifyPosition, notifyPositionEnd - notifyPosition)
    }

}
