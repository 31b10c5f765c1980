/*
 * Runs a word-matching game: the player taps one word, then a second one, and the pair is checked
 * against fAnswerList in either order. mSelectedData holds the first tap until the second arrives.
 * Both tiles then show a right or wrong look at once, and after 500 ms setCorrectUI locks them as
 * solved or resets them. Matched pairs are removed from fAnswerList, and solved positions go into
 * mAnswerPosList, so later binds keep those tiles locked. When fAnswerList is empty, onItemClick
 * reports that the round is finished.
 */
package com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.base.BaseAdapter
import com.branorex.english.translate.language.word.dictionary.base.BaseViewHolder
import com.branorex.english.translate.language.word.dictionary.databinding.ViewFindSimilarWordGameBinding
import com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.model.FindSimilarWordModel
import com.branorex.english.translate.language.word.dictionary.utils.getDrawableRes
import com.branorex.english.translate.language.word.dictionary.utils.mHashMapSound
import com.branorex.english.translate.language.word.dictionary.utils.soundPool
import org.jetbrains.anko.textColor

class FindSimilarWordAdapter(private val context: Activity, private val fDataList: ArrayList<FindSimilarWordModel>, private val fAnswerList: ArrayList<String>, private val onItemClick: () -> Unit) : BaseAdapter<FindSimilarWordModel>(fDataList) {

    private val mTag = "FindSimilarWordAdapter"

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return TypeThreeViewHolder(ViewFindSimilarWordGameBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    class TypeThreeViewHolder(fBinding: ViewFindSimilarWordGameBinding) : BaseViewHolder<ViewFindSimilarWordGameBinding>(fBinding)

    /**
     * Holds the first tapped tile's word, position and binding, and is null while no tile is
     * waiting for a partner.
     */
    private var mSelectedData: Triple<String, Int, ViewFindSimilarWordGameBinding>? = null
    /**
     * Positions already matched; every bind forces these tiles to the solved, disabled state.
     */
    private val mAnswerPosList = arrayListOf<Int>()

    override fun onBindHolder(holder: BaseViewHolder<*>, position: Int) {
        (holder as TypeThreeViewHolder).fBinding.apply {
            val data = fDataList[position]
            txtWord.text = data.word

            // A solved position overrides the model's flags, so rebinding or recycling always
            // shows it as blue, dark-grey and untappable.
            if (mAnswerPosList.contains(position)) {
                clBgWord.isEnabled = false
                data.isSelected = false
                data.isCorrect = true
            } else {
                // A selected tile stays disabled so it cannot be tapped again while its pair is
                // being judged.
                clBgWord.isEnabled = !data.isSelected
            }

            // There are four looks: selected and correct shows the true background, selected and
            // wrong shows the false background, unselected and correct shows blue, and anything
            // else shows white.
            if (data.isSelected) {
                txtWord.textColor = Color.BLACK
                if (data.isCorrect) {
                    clBgWord.background = context.getDrawableRes(R.drawable.bg_true_compare_words)
                } else {
                    clBgWord.background = context.getDrawableRes(R.drawable.bg_false_compare_words)
                }
            } else {
                if (data.isCorrect) {
                    clBgWord.background = context.getDrawableRes(R.drawable.bg_correct_blue_compare_words)
                    txtWord.textColor = Color.DKGRAY
                } else {
                    clBgWord.background = context.getDrawableRes(R.drawable.bg_white_compare_words)
                    txtWord.textColor = Color.BLACK
                }
            }

            clBgWord.setOnClickListener {
                // This game uses sound key 1, with the same volume scaling by current over maximum
                // music volume.
                if (mHashMapSound[1] != null) {
                    soundPool?.let { pool ->
                        val soundId = mHashMapSound[1]!!
                        // Play at the current media stream volume
                        context.volumeControlStream = AudioManager.STREAM_MUSIC
                        val leftAudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                        val leftVolume = leftAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat() / leftAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                        context.volumeControlStream = AudioManager.STREAM_MUSIC
                        val rightAudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                        val rightVolume = rightAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat() / rightAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                        pool.play(soundId, leftVolume, rightVolume, 1, 0, 1F)
                    }
                }
                // The tile is marked and disabled before pairing, so a tile cannot be paired with
                // itself.
                data.isSelected = true
                clBgWord.isEnabled = false

                if (mSelectedData != null) {
                    // For example, a first tap on "big" and a second on "large" gives "big=large"
                    // and "large=big", and an entry in either form counts as a match.
                    val currentPair = "${mSelectedData!!.first}=${data.word}"
                    val currentReversePair = "${data.word}=${mSelectedData?.first}"

                    data.isCorrect = fAnswerList.contains(currentPair) || fAnswerList.contains(currentReversePair)

                    // Both forms are removed, so each pair counts once and the size of fAnswerList
                    // tracks how many pairs remain.
                    if (data.isCorrect) {
                        if (fAnswerList.contains(currentPair)) {
                            fAnswerList.remove(currentPair)
                        }
                        if (fAnswerList.contains(currentReversePair)) {
                            fAnswerList.remove(currentReversePair)
                        }
                    }

                    // The first tile's model gets the same verdict, so both tiles show the same
                    // colour.
                    fDataList[mSelectedData!!.second].isCorrect = data.isCorrect

                    // Both tiles are still marked selected, so these rebinds show the true or
                    // false background right away.
                    notifyItemChanged(mSelectedData!!.second)
                    notifyItemChanged(position)

                    // The bindings captured at tap time are passed on, and the delayed step
                    // restyles those views directly.
                    setCorrectUI(data.isCorrect, mSelectedData!!.second, position, mSelectedData!!.third, holder.fBinding)

                    // Clearing the selection lets the next tap start a new pair.
                    mSelectedData = null
                } else {
                    // On a first tap, the word, position and binding are stored and the tile gets
                    // the selection highlight.
                    mSelectedData = Triple(data.word, position, holder.fBinding)
                    clBgWord.background = context.getDrawableRes(R.drawable.bg_select_word)
                    clBgWord.isEnabled = false
                }
            }
        }
    }

    /**
     * Waits 500 ms on the main thread, then clears both selection flags. A correct pair is styled
     * as solved and its positions are recorded; a wrong pair is re-enabled with the default card
     * look. It then triggers rebinds and checks whether the round is over. On the wrong path, the
     * rebind then applies the white unselected look from the model.
     */
    private fun setCorrectUI(fIsCorrect: Boolean, mSelectedPosition: Int, position: Int, oldViewFindSimilarWordGameBinding: ViewFindSimilarWordGameBinding, newViewFindSimilarWordGameBinding: ViewFindSimilarWordGameBinding) {
        Handler(Looper.getMainLooper()).postDelayed({
            fDataList[mSelectedPosition].isSelected = false
            fDataList[position].isSelected = false
            if (fIsCorrect) {
                oldViewFindSimilarWordGameBinding.apply {
                    clBgWord.background = context.getDrawableRes(R.drawable.bg_correct_blue_compare_words)
                    clBgWord.isEnabled = false
                    txtWord.textColor = Color.DKGRAY
                }

                newViewFindSimilarWordGameBinding.apply {
                    clBgWord.background = context.getDrawableRes(R.drawable.bg_correct_blue_compare_words)
                    clBgWord.isEnabled = false
                    txtWord.textColor = Color.DKGRAY
                }

                // The contains checks keep each position in the list only once.
                if (!mAnswerPosList.contains(mSelectedPosition)) {
                    mAnswerPosList.add(mSelectedPosition)
                }
                if (!mAnswerPosList.contains(position)) {
                    mAnswerPosList.add(position)
                }
            } else {
                oldViewFindSimilarWordGameBinding.apply {
                    clBgWord.background = context.getDrawableRes(R.drawable.bg_new_all_card)
                    clBgWord.isEnabled = true
                    txtWord.textColor = Color.BLACK
                }

                newViewFindSimilarWordGameBinding.apply {
                    clBgWord.background = context.getDrawableRes(R.drawable.bg_new_all_card)
                    clBgWord.isEnabled = true
                    txtWord.textColor = Color.BLACK
                }
            }
            notifyItemChanged(mSelectedPosition)
            notifyItemChanged(position)

            // This fires only after the last pair has been removed from fAnswerList, that is, once
            // every expected pair has been matched.
            if (fAnswerList.size <= 0) {
                onItemClick()
            }

        }, 500)

    }
}
