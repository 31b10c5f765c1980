/*
 * Shows a fixed list of subscription plans as RecyclerView rows and reports taps through a
 * callback. onCreateViewHolder inflates one row binding per holder, and onBindViewHolder fills
 * that row from the plan at the given position: the offer badge, the selection mark, the title,
 * the billing type, a price line with a smaller period, optional offer text, and the highlight
 * colors. Holders are reused, so each bind sets visibility for both the shown and the hidden case
 * of most views. The list and context are fixed at construction, and the adapter never changes the
 * list itself.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.databinding.ItmeQuickTranslatorSubscriptionBinding
import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.model.response.quickTranslator.SubscriptionPlan
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes

/**
 * itemList is read by position and never changed here; onSubscriptionItemClick receives the tapped
 * plan and the position it was bound at.
 */
class SubscriptionAdaptor(
    private val itemList: List<SubscriptionPlan>,
    private val mContext: Context,
    private val onSubscriptionItemClick: (SubscriptionPlan,Int) -> Unit
) :
    RecyclerView.Adapter<SubscriptionAdaptor.ItemQuickTranslatorSubscriptionHolder>() {

    inner class ItemQuickTranslatorSubscriptionHolder(val binding: ItmeQuickTranslatorSubscriptionBinding) : RecyclerView.ViewHolder(binding.root)


    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: ItemQuickTranslatorSubscriptionHolder, position: Int) {
        val item = itemList[position]

        // Step 1 : Offer Badge
        if (!item.offerBadge.isNullOrEmpty()) {
            // A non-empty badge makes its container visible. A null or empty badge hides the
            // container with INVISIBLE rather than GONE, so it still takes its space in the
            // layout.
            if (holder.binding.clOfferBadge.visibility != View.VISIBLE)
                holder.binding.clOfferBadge.visibility = View.VISIBLE
            holder.binding.offerBadge.text = item.offerBadge
        } else if (holder.binding.clOfferBadge.visibility != View.INVISIBLE){
            holder.binding.clOfferBadge.visibility = View.INVISIBLE
        }

        // Step 2 : Select SubscriptionPlan
        if (item.isSelected)
        {
            // The selection mark uses GONE when the plan is not selected, so it takes no space.
            if (holder.binding.ivSelectedSubscription.visibility != View.VISIBLE)
                holder.binding.ivSelectedSubscription.visibility = View.VISIBLE
        }
        else
        {
            if (holder.binding.ivSelectedSubscription.visibility != View.GONE)
                holder.binding.ivSelectedSubscription.visibility = View.GONE
        }
        holder.binding.tvPlanTitle.text = item.title
        holder.binding.tvBillingType.text = item.billingType
        // With price 199 and period "month", the argument is "199/month". A null period becomes
        // the text "null" through string interpolation.
        val mString = mContext.getStringRes(R.string.rs_symbol, "${item.price}/${item.subscriptionPeriod}")
        val mSpannableString = SpannableString(mString)
        // indexOf finds where the period starts in the formatted text. With a null period it
        // searches for "" and gets 0, and the span end below is also 0, so nothing is resized.
        val mCommaIndex = mSpannableString.toString().indexOf(item.subscriptionPeriod ?: "")
        // Shrinks only the period to 80% of the normal size, for example "month" in "199/month",
        // and leaves the rest of the price at full size.
        mSpannableString.setSpan(
            RelativeSizeSpan(0.8f),
            mCommaIndex, mCommaIndex + (item.subscriptionPeriod?.length ?: 0),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        holder.binding.tvPlanPrice.text = mSpannableString

        // Offer text is shown only when it is non-empty, and is removed from the layout with GONE
        // otherwise.
        if (!item.offerText.isNullOrEmpty()){
            if (holder.binding.tvPlanOffer.visibility != View.VISIBLE)
                holder.binding.tvPlanOffer.visibility = View.VISIBLE
            holder.binding.tvPlanOffer.text = item.offerText
        }else{
            if (holder.binding.tvPlanOffer.visibility != View.GONE)
                holder.binding.tvPlanOffer.visibility = View.GONE
        }

        // Step 3 : Set Color For Item
        if (!item.offerBadge.isNullOrEmpty())
        {
            // Badge colors and the choice of parent container are set only for plans with a badge.
            // A null isHighlighted counts as not highlighted.
            if (item.isHighlighted == true)
            {
                if (holder.binding.llParentSubscriptionPlanNonHighlighted.visibility != View.GONE)
                    holder.binding.llParentSubscriptionPlanNonHighlighted.visibility = View.GONE
                if (holder.binding.llParentSubscriptionPlanHighlighted.visibility != View.VISIBLE)
                    holder.binding.llParentSubscriptionPlanHighlighted.visibility = View.VISIBLE
                holder.binding.clOfferBadge.setBackgroundResource(R.drawable.subscription_blue_bg_color)
                holder.binding.offerBadge.setTextColor(mContext.getColor(R.color.white))
                holder.binding.llParentSubscriptionPlanHighlighted.setBackgroundColor(ContextCompat.getColor(mContext,R.color.quick_translator_bg_color))
            }
            else
            {
                if (holder.binding.llParentSubscriptionPlanNonHighlighted.visibility != View.VISIBLE)
                    holder.binding.llParentSubscriptionPlanNonHighlighted.visibility = View.VISIBLE
                if (holder.binding.llParentSubscriptionPlanHighlighted.visibility != View.GONE)
                    holder.binding.llParentSubscriptionPlanHighlighted.visibility = View.GONE
                holder.binding.clOfferBadge.setBackgroundResource(R.drawable.subscription_gray_bg_color)
                holder.binding.offerBadge.setTextColor(mContext.getColor(R.color.black))
                holder.binding.llParentSubscriptionPlanNonHighlighted.setBackgroundColor(ContextCompat.getColor(mContext,R.color.color_light_gray))
            }
        }

        // Step 4 : Highlighted Item Handling
        if (item.isHighlighted == true)
        {
            // This step runs for every plan, with or without a badge, so the divider and outer
            // background always follow isHighlighted.
            holder.binding.lineView.setBackgroundColor(mContext.getColor(R.color.quick_translator_bg_color))
            holder.binding.clSubscriptionPlan.setBackgroundResource(R.drawable.highlighted_subscription_bg_color)
        }
        else
        {
            holder.binding.lineView.setBackgroundColor(mContext.getColor(R.color.color_light_gray))
            holder.binding.clSubscriptionPlan.setBackgroundResource(R.drawable.nonhighlighted_subscription_bg_color)
        }

        // Step 5 : Item Click Listener
        holder.itemView.setOnClickListener {
            // position is the value captured when the row was bound, not read again when it is
            // tapped.
            onSubscriptionItemClick.invoke(item,position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemQuickTranslatorSubscriptionHolder {
        // attachToParent is false because RecyclerView adds the row to its parent itself.
        val binding: ItmeQuickTranslatorSubscriptionBinding =
            ItmeQuickTranslatorSubscriptionBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ItemQuickTranslatorSubscriptionHolder(binding)
    }

}
