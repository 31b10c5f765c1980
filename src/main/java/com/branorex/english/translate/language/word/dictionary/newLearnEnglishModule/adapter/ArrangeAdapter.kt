/*
 * Shows a list of strings as tappable tiles and passes each tap to onItemClick with the tapped
 * string and its position. When itemType is 0, every tile is tinted with the selected-answer
 * colour and gets white text. Before the callback runs, a tap can play the sound stored under key
 * 0 in the shared mHashMapSound through the shared soundPool, at the current media volume.
 */
package com.branorex.english.translate.language.word.dictionary.newLearnEnglishModule.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.media.AudioManager
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.base.BaseAdapter
import com.branorex.english.translate.language.word.dictionary.base.BaseViewHolder
import com.branorex.english.translate.language.word.dictionary.databinding.RowScrabbleGameQuestionBinding
import com.branorex.english.translate.language.word.dictionary.utils.getColorRes
import com.branorex.english.translate.language.word.dictionary.utils.mHashMapSound
import com.branorex.english.translate.language.word.dictionary.utils.soundPool

/**
 * itemType is checked only against 0, and any other value keeps the layout's own background.
 * isPlayItemClickSound defaults to true, so the click sound plays unless the caller turns it off.
 */
class ArrangeAdapter(
    private val context: Activity,
    private val fDataList: ArrayList<String>,
    private var itemType: Int,
    private var isPlayItemClickSound: Boolean = true,
    private val onItemClick: (String, Int) -> Unit,
) : BaseAdapter<String>(fDataList) {

    private val mTag = "ArrangeAdapter"

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // Each row is inflated with attachToParent false, which leaves attaching the view to the
        // list.
        return TypeTowViewHolder(RowScrabbleGameQuestionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindHolder(holder: BaseViewHolder<*>, position: Int) {

        (holder as TypeTowViewHolder).fBinding.apply {
            tvAnswer.text = fDataList[position]

            if (itemType == 0) {
                // MULTIPLY multiplies each background pixel by the colour, so white areas take the
                // colour exactly and darker areas stay darker.
                clAnswer.background.colorFilter = PorterDuffColorFilter(context.getColorRes(R.color.new_game_selected_answer_color), PorterDuff.Mode.MULTIPLY)
                tvAnswer.setTextColor(Color.WHITE)
            }
        }

        holder.itemView.setOnClickListener {
            Log.e(mTag, "onBindHolder: itemType -> $itemType")
            // The listener keeps the position from bind time, and this check stops an out-of-range
            // index if the list has shrunk since then.
            if (position < fDataList.size) {
                if (isPlayItemClickSound) {
                    // The sound plays only when key 0 has a loaded id and the pool exists;
                    // otherwise the tap goes straight to the callback.
                    if (mHashMapSound[0] != null) {
                        soundPool?.let { pool ->
                            val soundId = mHashMapSound[0]!!
                            // Play at the current media stream volume
                            context.volumeControlStream = AudioManager.STREAM_MUSIC
                            val leftAudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                            // Volume is the music stream's current level over its maximum, so the
                            // click follows media volume, for example 7 of 15 gives about 0.467.
                            val leftVolume = leftAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat() / leftAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                            context.volumeControlStream = AudioManager.STREAM_MUSIC
                            val rightAudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                            val rightVolume = rightAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat() / rightAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                            // The arguments are priority 1, loop 0 (play once) and rate 1F (normal
                            // speed).
                            pool.play(soundId, leftVolume, rightVolume, 1, 0, 1F)
                        }
                    }
                }
                // This callback runs whether or not a sound played.
                onItemClick(fDataList[position], position)
            }
        }
    }

    class TypeTowViewHolder(fBinding: RowScrabbleGameQuestionBinding) : BaseViewHolder<RowScrabbleGameQuestionBinding>(fBinding)
}
