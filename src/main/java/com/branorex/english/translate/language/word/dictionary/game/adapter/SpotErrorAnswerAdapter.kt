/*
 * Shows the answer choices of the spot-the-error game and colours the row the player tapped with
 * the correct or wrong colour, using a multiply filter on its background. Every row shares two
 * fields: mSelectedPos marks the tapped row, and isNeedToClick blocks further taps once a correct
 * answer is picked. Each tap plays a sound, reports the result through onItemClick and rebinds all
 * rows. shuffleListData and updateListData reset both fields, so each new round starts with
 * nothing selected and taps enabled.
 */
package com.branorex.english.translate.language.word.dictionary.game.adapter

import android.app.Activity
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.base.BaseAdapter
import com.branorex.english.translate.language.word.dictionary.base.BaseViewHolder
import com.branorex.english.translate.language.word.dictionary.databinding.RowCorrectAnswerSpotErrorBinding
import com.branorex.english.translate.language.word.dictionary.game.model.spotErrorGame.SpotErrorWordModel
import com.branorex.english.translate.language.word.dictionary.utils.Sound
import com.branorex.english.translate.language.word.dictionary.utils.getColorRes
import java.util.ArrayList
import java.util.Collections

class SpotErrorAnswerAdapter(
    private val context: Activity,
    private val fDataList: ArrayList<SpotErrorWordModel>,
    private val onItemClick: (isCorrectAnswer: Boolean) -> Unit,
) : BaseAdapter<SpotErrorWordModel>(fDataList) {
    private val mTag = "SpotErrorAnswerAdapter"
    /**
     * A value of -1 means no row is selected, so every row binds in the white, unselected style.
     */
    private var mSelectedPos = -1
    private var isNeedToClick = true
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val binding =
            RowCorrectAnswerSpotErrorBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return TypeOneViewHolder(binding)
    }

    override fun onBindHolder(holder: BaseViewHolder<*>, position: Int) {
        val answer = fDataList[position]
        with((holder as TypeOneViewHolder).fBinding) {
            tvAnswer.text = answer.word
            // Both branches set the filter and the text colour, because a recycled view may still
            // carry the selected colours of another row.
            if (mSelectedPos == position) {
                tvAnswer.setTextColor(Color.WHITE)
                clCorrectAnswerSub.background.colorFilter = PorterDuffColorFilter(
                    if (answer.isCorrect) context.getColorRes(R.color.correct_game_answer_color
                    )
                    else context.getColorRes(R.color.wrong_game_answer_color
                    ), PorterDuff.Mode.MULTIPLY
                )
            } else {
                clCorrectAnswerSub.background.colorFilter = PorterDuffColorFilter(
                    Color.WHITE,
                    PorterDuff.Mode.MULTIPLY
                )
                tvAnswer.setTextColor(Color.BLACK)
            }
            holder.itemView.setOnClickListener {
                if (isNeedToClick) {
                    // A wrong tap leaves isNeedToClick true, so the player can keep trying. Only
                    // the last tapped row is coloured: tapping row 2 (wrong) and then row 0
                    // (correct) moves the colour to row 0 and blocks any further taps.
                    mSelectedPos = position
                    if (answer.isCorrect) {
                        isNeedToClick = false
                        Sound.playSoundCorrect(context)
                    } else {
                        Sound.playSoundWrong(context)
                    }
                    onItemClick.invoke(answer.isCorrect)
                    // All rows are rebound, not only the tapped one, because the previously
                    // selected row must also return to white.
                    notifyDataSetChanged()
                }
            }

        }
    }

    class TypeOneViewHolder(fBinding: RowCorrectAnswerSpotErrorBinding) :
        BaseViewHolder<RowCorrectAnswerSpotErrorBinding>(fBinding)

    fun shuffleListData() {
        Collections.shuffle(fDataList)
        mSelectedPos = -1
        isNeedToClick = true
        notifyDataSetChanged()
    }

    fun updateListData(fList: ArrayList<SpotErrorWordModel>) {
        fDataList.clear()
        fDataList.addAll(fList)
        mSelectedPos = -1
        isNeedToClick = true
        notifyDataSetChanged()
    }
}
