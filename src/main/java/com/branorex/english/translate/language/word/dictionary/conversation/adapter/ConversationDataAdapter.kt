/*
 * Binds a list of conversation models to question-bank rows, each showing the model's title and
 * the adapter-wide level text with whitespace collapsed. Tapping a row's answer area opens one
 * shared tip dialog for that row's model, and a selection made in the dialog is forwarded to
 * onItemClick. The isItemClick flag blocks further taps until the dialog reports a selection or is
 * dismissed.
 */
package com.branorex.english.translate.language.word.dictionary.conversation.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.base.BaseAdapter
import com.branorex.english.translate.language.word.dictionary.base.BaseViewHolder
import com.branorex.english.translate.language.word.dictionary.conversation.ConversationTipDialog
import com.branorex.english.translate.language.word.dictionary.conversation.model.ConversationMessageDataModel
import com.branorex.english.translate.language.word.dictionary.databinding.RowQuestionBankItemBinding
import com.branorex.english.translate.language.word.dictionary.utils.getColorRes
import com.branorex.english.translate.language.word.dictionary.utils.getDrawableRes

class ConversationDataAdapter(
    private val mContext: Activity,
    private val level: String,
    private val mData: ArrayList<ConversationMessageDataModel>,
    private val onItemClick: (ConversationMessageDataModel) -> Unit
) :
    BaseAdapter<ConversationMessageDataModel>(mData) {

    /**
     * True when a row tap may open the dialog. A tap sets it false, and only the dialog's
     * selection callback or its dismiss listener sets it back.
     */
    private var isItemClick = true
    /**
     * One dialog instance is shared by every row. Its callback re-enables taps before forwarding
     * the selection.
     */
    private var mTipDialog = ConversationTipDialog(mContext) { fSelectedData ->
        isItemClick = true
        onItemClick(fSelectedData)
    }.apply {
        // Closing the dialog without choosing also re-enables taps, so the rows never stay locked.
        setOnDismissListener {
            isItemClick = true
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> =
        ViewHolder(RowQuestionBankItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindHolder(holder: BaseViewHolder<*>, position: Int) = with(holder as ViewHolder) {
        val fSelectedData = mData[position]
        fBinding.txtAnswer.setTextColor(mContext.getColorRes(R.color.colorPrimary))
        fBinding.ivSpeak.setImageDrawable(mContext.getDrawableRes(R.drawable.ic_new_right_arrow))

        // Trims and collapses each run of whitespace to one space. For example, "  Hi \n there "
        // becomes "Hi there".
        fBinding.txtQuestion.text = fSelectedData.title.trim().replace("\\s+".toRegex(), " ")

        fBinding.txtAnswer.text = level.trim().replace("\\s+".toRegex(), " ")

        // The listener is set again on every bind and captures this position's model, so a
        // recycled row always opens its current data.
        fBinding.clCorrectAnswerSub.setOnClickListener {
            if (isItemClick) {
                isItemClick = false
                // If the dialog is already showing, the flag still drops to false and is restored
                // when that dialog is dismissed.
                if (!mTipDialog.isShowing) {
                    mTipDialog.showConversationTipDialog(fSelectedData)
                }
            }
        }
    }

    inner class ViewHolder(fBinding: RowQuestionBankItemBinding) :
        BaseViewHolder<RowQuestionBankItemBinding>(fBinding)
}
