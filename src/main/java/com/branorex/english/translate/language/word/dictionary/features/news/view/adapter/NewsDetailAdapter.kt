/*
 * Shows a scrolling list of news articles, optionally with an ad row after every three articles.
 * The articles live in one growing list filled through updateList. getItemCount, getItemViewType
 * and getRealPosition together turn an adapter position into either an ad slot or an index into
 * that list, so all three must keep the same every-fourth-row rule. Binding a news row formats its
 * date and text, makes words tappable and selectable, and sends share, translate and read-more
 * taps to the OnItemClickListener. Ad rows load either a native ad or a banner, depending on a
 * string switch.
 */
package com.branorex.english.translate.language.word.dictionary.features.news.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.base.BaseActivity
import com.branorex.english.translate.language.word.dictionary.databinding.ItemNewsDetailBinding
import com.branorex.english.translate.language.word.dictionary.databinding.NativeNewsScrollableAdLayoutBinding
import com.branorex.english.translate.language.word.dictionary.features.news.model.NewsResult
import com.branorex.english.translate.language.word.dictionary.utils.contain
import com.branorex.english.translate.language.word.dictionary.utils.createFirebaseEvent
import com.branorex.english.translate.language.word.dictionary.utils.getBoolean
import com.branorex.english.translate.language.word.dictionary.utils.getClickableText
import com.branorex.english.translate.language.word.dictionary.utils.getSelectedText
import com.branorex.english.translate.language.word.dictionary.utils.getString
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Context is used only for image loading, and the BaseActivity for strings, preferences, text
 * helpers and ads. isAdsEnabled is a val, so the row layout it selects stays fixed for the
 * adapter's whole life.
 */
class NewsDetailAdapter(
    val mContext: Context,
    val mActivity: BaseActivity,
    private val isAdsEnabled: Boolean = false,
    private val switchToNativeAdOrBannerFullScreen: String,
    private val onClickListener: OnItemClickListener

) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type codes returned by getItemViewType and compared in onCreateViewHolder and
     * onBindViewHolder.
     */
    private val AD_TYPE = 2
    private val NEWS_TYPE = 1
    private var dataList = ArrayList<NewsResult>()
    /**
     * Returns the backing list itself, not a copy, so changes made through it bypass the adapter's
     * notifications.
     */
    val newsList: ArrayList<NewsResult>
        get() = dataList

    /**
     * Inflates the full-screen native ad layout and registers only its headline and media views
     * with the NativeAdView before attaching the ad.
     */
    private fun displayNativeAd(adContainer: ViewGroup, nativeAd: NativeAd, mActivity: BaseActivity) {
        val adView = mActivity.layoutInflater
            .inflate(R.layout.full_screen_nativead, null) as NativeAdView
        val headlineView = adView.findViewById<TextView>(R.id.ad_headline)
        headlineView?.text = nativeAd.headline
        adView.headlineView = headlineView
        adView.mediaView = adView.findViewById(R.id.ad_media)
        adView.nativeAd = nativeAd

        // Replaces whatever the container held with the new ad view, and destroys the ad it showed.
        (adContainer.tag as? NativeAd)?.destroy()
        // Keeping the ad in the tag is what lets the next call on a recycled container find it and
        // destroy it.
        adContainer.tag = nativeAd
        adContainer.removeAllViews()
        adContainer.addView(adView)
    }

    // Maps an adapter position to an index in dataList, skipping every fourth (ad) slot.
    private fun getRealPosition(position: Int): Int {
        return if (isAdsEnabled) {
            // Position 5 gives 5 - 1 = 4 and position 12 gives 12 - 3 = 9; onBindViewHolder calls
            // this only for news rows, never for ad positions such as 3.
            position - (position / 4)
        } else {
            position
        }
    }


    private fun loadBanner(adManagerAdView: AdView) {

        adManagerAdView.adUnitId = mActivity.getString(R.string.adMob_news_banner_ad_id)
        // Requests a fixed 320 by 480 banner to fill the full-screen ad slot.
        adManagerAdView.setAdSize(AdSize(320, 480))
        val adRequest = AdRequest.Builder().build()
        adManagerAdView.loadAd(adRequest)

        adManagerAdView.adListener = object : AdListener() {
            // Used to notify the app that an impression is recorded
            // with an ad
            override fun onAdImpression() {
                super.onAdImpression()

            }
        }


    }

    override fun getItemCount(): Int {
        // With an empty list, (0 - 1) / 3 truncates to 0 in Kotlin, so the count is 0 rather than
        // -1.
        return if (isAdsEnabled) {
            // One ad row after every three data items, none at the end. For example, 10 items
            // give 10 + 3 = 13 rows.
            dataList.size + (dataList.size - 1) / 3
        } else {
            dataList.size
        }
    }


    override fun getItemViewType(position: Int): Int {

        // Ad rows fall at positions 3, 7, 11 and so on; with 10 items the 13 rows hold ads at 3, 7
        // and 11 and news everywhere else.
        return if (isAdsEnabled && position > 1 && (position + 1) % 4 == 0) {
            AD_TYPE
        } else {
            NEWS_TYPE
        }
    }


    /**
     * Converts a data index back to its adapter position, the inverse of getRealPosition: index 3
     * maps to 4 and index 9 maps to 12, counting the ad rows placed before it.
     */
    fun getNewsItemPosition(position: Int): Int {
        return if (isAdsEnabled) {
            position + (position / 3)
        } else {
            position
        }
    }

    /**
     * Applies the same every-fourth-row test as getItemViewType, so the two agree for every
     * non-negative position.
     */
    fun isAdAvailableAtPosition(position: Int): Boolean {
        return isAdsEnabled && (position + 1) % 4 == 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder.itemViewType == NEWS_TYPE) {
            // Guards against a position whose mapped index runs past the list; such a row is left
            // with whatever it showed before.
            if (getRealPosition(position) < dataList.size) {
                val newsHolder = holder as ViewNewsHolder
                val result = dataList.get(getRealPosition(position))
                // pubDate is parsed with the second pattern and shown with the first; a null,
                // empty or unparsable value leaves date null, and the date text then ends up
                // empty.
                val output = SimpleDateFormat("dd MMM, yyyy", Locale.getDefault())
                var parseFormat =
                    SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.getDefault())
                val date: Date? = try { parseFormat.parse(result.pubDate ?: "") } catch (e: Exception) { null }


                newsHolder.binding.tvDate.text = date?.let { output.format(it).toString() }
                newsHolder.binding.tvTitle.text = (result.title ?: "") + "."
                newsHolder.binding.newsSource.text = result.source_id ?: ""
                // Prefers description and falls back to content when description is null or empty.
                // Text longer than 150 characters is cut to its first 150 and ends in "...", and
                // shorter text gets a full stop, so a 200-character description shows 150
                // characters plus "...".
                if (result.description.isNullOrEmpty()) {
                    if ((result.content ?: "").length > 150) {
                        newsHolder.binding.tvDescription.text =
                            (result.content ?: "").substring(0, 150) + "..."
                    } else {
                        newsHolder.binding.tvDescription.text = (result.content ?: "") + "."
                    }
                } else {
                    if ((result.description ?: "").length > 150) {
                        newsHolder.binding.tvDescription.text =
                            (result.description ?: "").substring(0, 150) + "..."
                    } else {
                        newsHolder.binding.tvDescription.text = (result.description ?: "") + "."
                    }
                }

                // Each helper receives the text already shown in its view, so these calls must
                // follow the text assignments above; the words and selections they report go to
                // the listener unchanged.
                mActivity.getClickableText(
                    newsHolder.binding.tvDescription.text.toString(),
                    newsHolder.binding.tvDescription,
                    false
                ) { fClickedWord ->
                    onClickListener.onTextTabItemClick(fClickedWord)
                }

                mActivity.getClickableText(
                    newsHolder.binding.tvTitle.text.toString(),
                    newsHolder.binding.tvTitle,
                    false
                ) { fClickedWord ->
                    onClickListener.onTextTabItemClick(fClickedWord)
                }

                mActivity.getSelectedText(
                    newsHolder.binding.tvTitle.text.toString(),
                    newsHolder.binding.tvTitle
                ) { selectedText ->
                    onClickListener.onSelectedOnItemClick(selectedText)
                }

                mActivity.getSelectedText(
                    newsHolder.binding.tvDescription.text.toString(),
                    newsHolder.binding.tvDescription
                ) { selectedText ->
                    onClickListener.onSelectedOnItemClick(selectedText)
                }


                // The same default drawable shows while the image loads and when loading fails.
                val requestOptions = RequestOptions()
                requestOptions.placeholder(R.drawable.ic_newsbannerdefault)
                requestOptions.error(R.drawable.ic_newsbannerdefault)

                Glide.with(mContext)
                    .load(result.image_url)
                    .transform(CenterCrop(), RoundedCorners(10))
                    .apply(requestOptions)
                    .into(newsHolder.binding.ivNewsImage)


                newsHolder.binding.tvShare.setOnClickListener {

                    onClickListener.onShareNews(result.title ?: "")
                }
                // The translation shows only when the item is toggled open and already holds a
                // translation; otherwise it is hidden and the button offers to translate. The
                // toggle lives on the NewsResult, so it survives view recycling.
                if (result.showAndHideTranslateText && !result.translateToHindiText.isNullOrEmpty()) {

                    newsHolder.binding.tvTranslateToHindi.visibility = View.VISIBLE
                    newsHolder.binding.tvTranslateToHindi.text = result.translateToHindiText
                    newsHolder.binding.tvTranslateInHindi.text =
                        mActivity.getString(R.string.hide_translation)

                } else {
                    newsHolder.binding.tvTranslateToHindi.visibility = View.GONE
                    newsHolder.binding.tvTranslateInHindi.text =
                        mActivity.getString(R.string.translate_in_hindi)

                }
                // Flips the item's toggle first. If no translation is stored yet, it asks the
                // listener for one, passing the shown description and the data index rather than
                // the adapter position; otherwise it rebinds this row so the block above applies
                // the new state.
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
                    // The analytics event fires only when the translation is opened, not when it
                    // is closed.
                    if (result.showAndHideTranslateText) {
                        createFirebaseEvent(
                            "NewsDetailsActivity",
                            "expand",
                            "news_expand_clicked",
                            mActivity
                        )
                    }


                }

                // A null link is passed on as an empty string.
                newsHolder.binding.tvReadMoreOrLess.setOnClickListener {
                    onClickListener.onWebViewReadMoreOnItemClick(
                        result.link ?: "",
                        result
                    )
                }


            }
        } else {

            if (isAdsEnabled) {
                val adHolder = holder as ViewNativeAD
                // A recycled ad holder may still hold a previous ad view, so it is cleared before
                // loading a new one, and a previous banner is destroyed with it.
                (adHolder.binding.flNativeAd.getChildAt(0) as? AdView)?.destroy()
                adHolder.binding.flNativeAd.removeAllViews()

                // The native ad loads asynchronously and is placed by displayNativeAd once it
                // arrives, while the banner path adds its AdView at once and loads it in place.
                if (switchToNativeAdOrBannerFullScreen == "0") {

                    val adOptions = NativeAdOptions.Builder().setMediaAspectRatio(3).build()

                    AdLoader.Builder(
                        mActivity,
                        mActivity.getString(R.string.adMob_news_native_ad_id)
                    ).withNativeAdOptions(adOptions)
                        .forNativeAd { nativeAd ->
                            // Handle the native ad
                            displayNativeAd(adHolder.binding.flNativeAd, nativeAd, this.mActivity)
                        }
                        .build().loadAd(AdRequest.Builder().build())
                } else {
                    val adManagerAdView = AdView(this.mActivity)
                    adHolder.binding.flNativeAd.addView(adManagerAdView)
                    loadBanner(adManagerAdView)
                }


            }


        }

    }

    /**
     * The ad container's visibility is decided once here, when the holder is created, so a
     * recycled ad holder keeps it. Any view type other than the two known codes gets a news
     * holder.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        if (viewType == NEWS_TYPE) {
            val itemBinding: ItemNewsDetailBinding =
                ItemNewsDetailBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            return ViewNewsHolder(itemBinding)
        } else if (viewType == AD_TYPE) {
            val itemBinding: NativeNewsScrollableAdLayoutBinding =
                NativeNewsScrollableAdLayoutBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )

            // Show the ad slot only when ads are neither removed nor covered by an active rewarded premium period.
            if (!((mActivity.contain("is_ads_removed") && mActivity.getBoolean("is_ads_removed") )
                            || ( mActivity.contain("rewarded_premium_time_key") && mActivity.getString(
                        "rewarded_premium_time_key"
                    ).isNotEmpty() && System.currentTimeMillis() < mActivity.getString("rewarded_premium_time_key")
                        .toLong() )
                        ) && isAdsEnabled) {
                itemBinding.flNativeAd.visibility = View.VISIBLE
            } else {
                itemBinding.flNativeAd.visibility = View.GONE
            }




            return ViewNativeAD(itemBinding)
        }

        val itemBinding: ItemNewsDetailBinding =
            ItemNewsDetailBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        return ViewNewsHolder(itemBinding)
    }


    /**
     * Appends to the list and notifies only the rows added at the end, counted as the new row
     * count minus the old one. For example, going from 10 to 15 items moves from 13 to 15 + 14 / 3
     * = 19 rows, so 6 rows are inserted from position 13, including the ad at 15.
     */
    fun updateList(newsList: ArrayList<NewsResult>) {


        // Must be read before addAll, because itemCount is derived from dataList.
        val previousSize = itemCount
        dataList.addAll(newsList)

        notifyItemRangeInserted(
            previousSize,
            if (isAdsEnabled) {
                dataList.size + (dataList.size - 1) / 3 - previousSize
            } else {
                dataList.size - previousSize
            }
        )
    }
    inner class ViewNewsHolder(val binding: ItemNewsDetailBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ViewNativeAD(val binding: NativeNewsScrollableAdLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Callbacks raised from taps in news rows; onTranslateToHindiItemClick receives an index into
     * the news list, not an adapter position.
     */
    interface OnItemClickListener {

        fun onTextTabItemClick(
            fClickedWord: String?,
        )
        fun onSelectedOnItemClick(
            selectedText: String?,
        )
        fun onShareNews(title: String)
        fun onTranslateToHindiItemClick(
            arrayItemPosition: Int,
            newsDescription: String?,
        )
        fun onWebViewReadMoreOnItemClick(
            webUrl: String,
            newsData: NewsResult?,
        )
    }


}
