/*
 * Shows a paginated list of articles with an optional last row that is either a loading spinner or
 * a retry prompt. The caller adds each page with addAllData and puts the footer around each load
 * with addLoadingFooter and removeLoadingFooter. On failure it calls showRetry. The footer is a
 * placeholder model with id -1, stored as the last element of the same list handed to BaseAdapter.
 * getItemViewType decides which layout the last position uses, and onCreateHolder and onBindHolder
 * act on that type. Taps go back through onItemClick: (true, 0) for retry, (false, id) for an
 * article.
 */
package com.branorex.english.translate.language.word.dictionary.article.adapter

import android.app.Activity
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.analytics.AnalyticEvent
import com.branorex.english.translate.language.word.dictionary.analytics.EventsHelper
import com.branorex.english.translate.language.word.dictionary.article.model.ArticlePaginationResponseDataModel
import com.branorex.english.translate.language.word.dictionary.article.model.Newsrecord
import com.branorex.english.translate.language.word.dictionary.base.BaseAdapter
import com.branorex.english.translate.language.word.dictionary.base.BaseViewHolder
import com.branorex.english.translate.language.word.dictionary.databinding.ItemProgressBinding
import com.branorex.english.translate.language.word.dictionary.databinding.RowArticalItemBinding
import com.branorex.english.translate.language.word.dictionary.utils.getDrawableRes
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes

class ArticleItemAdapter(
    private val activity: Activity,
    private val fDataList: ArrayList<ArticlePaginationResponseDataModel>,
    private val onItemClick: (isRetry: Boolean, articleId: Int) -> Unit
) : BaseAdapter<ArticlePaginationResponseDataModel>(fDataList) {
    /**
     * LOADING and ITEM must differ, because onCreateHolder picks the layout by comparing against
     * LOADING alone.
     */
    private val LOADING = 2
    private var ITEM = 0
    private var isLoadingAdded = false
    private var retryPageLoad = false
    private var mErrorMsg: String =
        activity.getStringRes(R.string.no_data_found)

    /**
     * Each row gets its own insert notification. Ten results added to twenty rows notify positions
     * 20 through 29. Call this after removeLoadingFooter: while isLoadingAdded is true, the last
     * position is always drawn as the footer.
     */
    fun addAllData(moveResults: ArrayList<ArticlePaginationResponseDataModel>) {
        for (result in moveResults) {
            addData(result)
        }
    }

    private fun addData(fData: ArticlePaginationResponseDataModel) {
        fDataList.add(fData)
        notifyItemInserted(fDataList.size - 1)
    }

    // The footer is a placeholder item with id -1
    fun addLoadingFooter() {
        // The flag is set before the insert so the new last position already reports the LOADING
        // type when it is bound.
        isLoadingAdded = true
        addData(
            ArticlePaginationResponseDataModel(-1, "", 0, 0, "", "", Newsrecord(0, ""))
        )
    }

    /**
     * The flag is cleared even when nothing is removed. Only a last element whose id is -1 is
     * taken out, and an empty list is left alone.
     */
    fun removeLoadingFooter() {
        isLoadingAdded = false

        if (fDataList.size > 0) {
            val position = fDataList.size - 1
            val item = fDataList.get(position)

            if (item.id == -1) {
                fDataList.removeAt(position)
                notifyItemRemoved(position)
            }
        }
    }

    /**
     * With four articles plus the footer, position 4 is LOADING and positions 0 to 3 are ITEM.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == fDataList.size - 1 && isLoadingAdded) LOADING else ITEM
    }

    /**
     * Every bind hides the image and shows the spinner, so a recycled row never shows the previous
     * article's picture. The spinner stays visible if a null bitmap arrives.
     */
    private fun loadImage(imageURL: String, holder: BaseViewHolder<*>) {
        holder as ItemTypeViewHolder
        val fBinding = holder.fBinding
        fBinding.ivArticleIcon.visibility = View.INVISIBLE
        fBinding.articleIconProgress.visibility = View.VISIBLE
        Glide.with(activity)
            .asBitmap()
            .load(imageURL)
            .into(object : BitmapImageViewTarget(fBinding.ivArticleIcon) {
                override fun setResource(resource: Bitmap?) {
                    resource?.let { bitmap ->
                        fBinding.ivArticleIcon.setImageBitmap(bitmap)
                        fBinding.ivArticleIcon.visibility = View.VISIBLE
                        fBinding.articleIconProgress.visibility = View.GONE
                    }
                }
            })
    }

    /**
     * A null message falls back to the no-data text. Only the last position is refreshed, which is
     * the footer while one is present.
     */
    fun showRetry(show: Boolean, errorMsg: String?) {
        retryPageLoad = show
        mErrorMsg = errorMsg ?: activity.getStringRes(R.string.no_data_found)
        notifyItemChanged(fDataList.size - 1)
    }

    class ItemTypeViewHolder(fBinding: RowArticalItemBinding) :
        BaseViewHolder<RowArticalItemBinding>(fBinding)

    class LoadingTypeViewHolder(fBinding: ItemProgressBinding) :
        BaseViewHolder<ItemProgressBinding>(fBinding)

    override fun onBindHolder(holder: BaseViewHolder<*>, position: Int) {
        if (getItemViewType(position) == LOADING) {
            holder as LoadingTypeViewHolder
            val fBinding = holder.fBinding
            // Retry mode shows the error group on a card background. Loading mode clears the
            // background and shows the spinner.
            if (retryPageLoad) {
                fBinding.reloadGroup.visibility = View.VISIBLE
                fBinding.loadMoreProgress.visibility = View.GONE
                fBinding.clLoadMoreMain.background =
                    activity.getDrawableRes(R.drawable.bg_new_all_card)
                fBinding.txtLoadMoreError.text = mErrorMsg
            } else {
                fBinding.reloadGroup.visibility = View.GONE
                fBinding.loadMoreProgress.visibility = View.VISIBLE
                fBinding.clLoadMoreMain.background = null
            }
            // The listener is attached on every bind, but it can only be tapped while reloadGroup
            // is visible.
            fBinding.reloadGroup.setOnClickListener {
                onItemClick.invoke(true, 0)
            }
        } else {
            holder as ItemTypeViewHolder
            val model = fDataList[position]
            val fBinding = holder.fBinding
            loadImage(model.image, holder)
            // Leading and trailing whitespace is trimmed and inner runs are collapsed, so "
            // Big\n\n News " becomes "Big News".
            fBinding.txtArticleTitle.text = model.title.trim().replace("\\s+".toRegex(), " ")

            fBinding.clMainArticle.setOnClickListener {
                // The analytics event is sent before the callback, with the raw untrimmed title.
                EventsHelper.dispatchTypeEvent(AnalyticEvent.ARTICLE_HOME_ACTION, model.title)
                onItemClick.invoke(false, model.id)
            }
        }
    }

    /**
     * Any view type other than LOADING gets an article row.
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return if (viewType == LOADING) {
            val fBinding = ItemProgressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            LoadingTypeViewHolder(fBinding)
        } else {
            val fBinding = RowArticalItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ItemTypeViewHolder(fBinding)
        }
    }
}
