/*
 * Shows one conversation as chat rows, where row i pairs myMessage[i] with friendMessage[i]. Each
 * message is formatted through the same string resource from its engQue/hinQue or engAns/hinAns
 * pair. The caller sets how many rows are revealed through updateReturnCount, and getItemCount
 * caps that at the shorter message list. Tapping a row's voice icon passes that message's English
 * text to onVoiceClick.
 */
package com.branorex.english.translate.language.word.dictionary.conversation.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.base.BaseViewHolder
import com.branorex.english.translate.language.word.dictionary.conversation.model.ConversationMessageDataModel
import com.branorex.english.translate.language.word.dictionary.databinding.NewConversationRowBinding
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes

class ConversationDetailsAdapter(
    private val mContext: Context,
    private val mData: ConversationMessageDataModel,
    private val onVoiceClick: (String) -> Unit
) :
    RecyclerView.Adapter<ConversationDetailsAdapter.ViewHolder>() {

    /**
     * Number of rows the caller has revealed. It starts at 0, so no rows show until
     * updateReturnCount is called.
     */
    private var mItemCount = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            NewConversationRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int): Unit = with(holder) {
        // Fresh two-slot arrays are filled on each bind and spread as format arguments, with
        // English text in slot 0 and the second field in slot 1.
        val friendArgs = Array<String>(2) { "" }
        val myArgs = Array<String>(2) { "" }
        fBinding.apply {
            // The friend name is the same on every row because it comes from the single
            // conversation model.
            txtUserGirlName.text = mData.friendName

            txtMsgSent.text =
                mContext.getStringRes(
                    R.string.conversation_chat_text,
                    *myArgs.also {
                        it[0] = mData.myMessage[position].engQue
                        it[1] = mData.myMessage[position].hinQue
                    }
                )

            txtMsgReceived.text =
                mContext.getStringRes(
                    R.string.conversation_chat_text,
                    *friendArgs.also {
                        it[0] = mData.friendMessage[position].engAns
                        it[1] = mData.friendMessage[position].hinAns
                    }
                )

            // The position is captured at bind time. This holds because updateReturnCount rebinds
            // all rows.
            ivVoiceMsgSent.setOnClickListener {
                onVoiceClick(mData.myMessage[position].engQue)
            }

            ivVoiceMsgReceived.setOnClickListener {
                onVoiceClick(mData.friendMessage[position].engAns)
            }
        }
    }

    /**
     * Rebinds every row after changing the reveal count, since the row count and all indices may
     * shift.
     */
    fun updateReturnCount(fItemCount: Int) {
        mItemCount = fItemCount
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // The reveal count is used only while it is below both list sizes. Otherwise every
        // row that has both messages shows. With 5 and 5 messages, 3 gives 3 and 7 gives 5.
        return if (mItemCount < mData.myMessage.size && mItemCount < mData.friendMessage.size) {
            mItemCount
        } else {
            minOf(mData.myMessage.size, mData.friendMessage.size)
        }
    }

    inner class ViewHolder(fBinding: NewConversationRowBinding) :
        BaseViewHolder<NewConversationRowBinding>(fBinding)
}
