/*
 * Runs a balloon-tapping round. addBalloonView schedules spawnBalloon on a main-thread Handler,
 * which inflates one balloon per model item every one to two seconds and floats it upward with a
 * ValueAnimator. Each balloon's tag is a pair of its correctness and its index, and both its
 * BalloonClickListener and its animator's end listener read it. A tap pops the balloon with sound,
 * particles and a right or wrong icon, then re-aims and restarts the animator. Indexes reach
 * addBalloonCount on animation end or tap, and once all are counted the game-over listener passes
 * true to the caller's callback.
 */
package com.branorex.english.translate.language.word.dictionary.game.widgets

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.databinding.ViewBalloonGameBalloonBinding
import com.branorex.english.translate.language.word.dictionary.game.model.ballonGame.BalloonGameBalloonModel
import com.branorex.english.translate.language.word.dictionary.utils.SoundHelper
import com.branorex.english.translate.language.word.dictionary.utils.getDrawableRes
import com.branorex.english.translate.language.word.dictionary.utils.sdpToPx
import com.plattysoft.leonids.ParticleSystem

import java.util.Random

class BalloonView : RelativeLayout {
    private val mTag: String = "BalloonView"

    constructor(context: Context) : super(context) {
        initBalloon()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initBalloon()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        initBalloon()
    }

    /**
     * Counts each balloon index once, whether it popped or floated away. Game over fires once, when
     * the distinct count reaches balloonCount.
     */
    fun addBalloonCount(balloonCountList: Int) {
        if (balloonCountList !in totalBalloonCountList) {
            totalBalloonCountList.add(balloonCountList)
            if (totalBalloonCountList.size >= balloonCount) {
                mGameOverListener?.onGameOver(true)
            }
        }
    }

    fun interface OnGameOverListener {
        fun onGameOver(isGameOver: Boolean)
    }

    /**
     * Number of balloons in the current round, taken from the data size; both the spawn stop test
     * and the game-over count compare against it.
     */
    private var balloonCount = 0
    private val maxAnimationDuration: Long = 12000
    private val maxAnimationDelay: Long = 2000
    /**
     * The spawn runnable reposts itself, so this same instance is needed to remove it from the
     * handler.
     */
    private var lRunnable: Runnable? = null
    private var spawnHandler: Handler? = null
    private val balloonAnimators = arrayListOf<ValueAnimator>()
    private var mGameOverListener: OnGameOverListener? = null
    var gameLife = 3
    /**
     * Distinct balloon indexes already finished, by tap or by animation end; its size triggers
     * game over.
     */
    private val totalBalloonCountList = arrayListOf<Int>()
    /**
     * Tag pairs of tapped balloons, each added at most once.
     */
    val attendBalloonList = arrayListOf<Pair<Boolean, Int>>()

    /**
     * Reads the colour array on every access and picks one entry at random.
     */
    private val randomColor: Int
        get() {
            val  colors= context.resources.getIntArray(R.array.colorSelectionArray)
            return colors[Random().nextInt(colors.size)]
        }
    /**
     * Checked by spawnBalloon so no more balloons appear once gameLife drops to zero or below.
     */
    private val isGameOver: Boolean
        get() = gameLife <= 0

    private var particleSystem: ParticleSystem? = null

    /**
     * Starts a round and posts the first spawn 500 ms later; onClickWrongBalloon gets false on
     * each wrong tap and true at game over.
     */
    fun addBalloonView(lData: ArrayList<BalloonGameBalloonModel>, typeface: Typeface, soundHelper: SoundHelper, onClickWrongBalloon: (Boolean) -> Unit) {
        initBalloon()
        balloonCount = lData.size
        // Shared counter so each run of the runnable spawns the next balloon
        val totalBalloonsSpawned = intArrayOf(0)

        // Game over goes through the same callback as wrong taps, with true instead of false.
        mGameOverListener = OnGameOverListener { isGameOver -> onClickWrongBalloon.invoke(isGameOver) }

        val handler = Handler(Looper.getMainLooper())
        spawnHandler = handler

        lRunnable = Runnable {
            spawnBalloon(totalBalloonsSpawned, this@BalloonView, typeface, lData, handler, soundHelper, onClickWrongBalloon)
        }
        handler.postDelayed(lRunnable!!, 500)
    }

    companion object {
        /**
         * Spawns the balloon at index totalBalloonsSpawned[0], then reposts the runnable; with
         * three items, calls one to three spawn indexes 0 to 2 and the fourth removes the callback
         * and returns.
         */
        private fun spawnBalloon(totalBalloonsSpawned: IntArray, balloonView: BalloonView, typeface: Typeface, lData: ArrayList<BalloonGameBalloonModel>, handler: Handler, soundHelper: SoundHelper, onClickWrongBalloon: (Boolean) -> Unit) {
            if (totalBalloonsSpawned[0] >= balloonView.balloonCount || balloonView.isGameOver) {
                handler.removeCallbacks(balloonView.lRunnable!!)
                return
            }
            // Assigned after the click listener is built; the listener reads it through a lambda,
            // so it sees this animator rather than null.
            var lastTarget: ValueAnimator? = null

            val parentHeight = balloonView.context.sdpToPx(R.dimen._185sdp)
            val parentOver = -parentHeight.toFloat()
            val binding = ViewBalloonGameBalloonBinding.inflate(LayoutInflater.from(balloonView.context))
            val balloon = binding.root
            // An array so the click listener can flip it; the first tap sets it and later taps on
            // this balloon are ignored.
            val isPopped = booleanArrayOf(false)

            // Set balloon properties
            binding.apply {
                // The right or wrong icon stays hidden until the balloon is tapped.
                if (ivBalloonAnswer.visibility != View.INVISIBLE) {
                    ivBalloonAnswer.visibility = View.INVISIBLE
                }
                ivMainBalloon.setColorFilter(balloonView.randomColor, PorterDuff.Mode.SRC_ATOP)
                // Set text properties for the answer view
                txtBalloonAnswer.setTypeface(typeface, Typeface.BOLD)
                txtBalloonAnswer.isSelected = true
                txtBalloonAnswer.text = lData[totalBalloonsSpawned[0]].answer
                // Pair of correctness and spawn index, read by the click listener and by the
                // animation end listener.
                clBalloonAnswer.tag = Pair(lData[totalBalloonsSpawned[0]].isCorrect(), totalBalloonsSpawned[0])
                clBalloonAnswer.setOnClickListener(BalloonClickListener(balloonView, balloon, isPopped, soundHelper, { lastTarget }, binding, parentOver, onClickWrongBalloon))
            }

            // Add balloon to the parent layout
            balloonView.addView(balloon)

            // Set random horizontal position
            val xPosition = if (balloonView.width > 0 && balloonView.width - balloonView.context.sdpToPx(R.dimen._90sdp) > 0) {
                Random().nextInt(balloonView.width - balloonView.context.sdpToPx(R.dimen._90sdp))
            } else {
                20
            }
            // x is random in [0, width minus 90sdp) so the balloon stays inside the view; it is 20
            // when the view is unmeasured or narrower than 90sdp.
            balloon.x = if (xPosition < 0) 20f else xPosition.toFloat()
            balloon.y = (balloonView.height + balloon.height).toFloat()
            // Animates translationY linearly from the display height in pixels to minus 185sdp, so
            // the balloon rises from below the screen to above the top over 12 seconds.
            lastTarget = ValueAnimator.ofFloat(balloonView.context.resources.displayMetrics.heightPixels.toFloat(), parentOver)
            balloonView.balloonAnimators.add(lastTarget)
            lastTarget.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                // cancel() also ends an animator, so this runs on a tap and again after the
                // restarted pop animation; addBalloonCount ignores the repeated index.
                override fun onAnimationEnd(animation: Animator) {
                    val balloonCountList = binding.clBalloonAnswer.tag as Pair<Boolean, Int>
                    balloonView.addBalloonCount(balloonCountList.second)
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
            lastTarget.addUpdateListener { animation -> updateBalloonTranslation(balloon, animation) }
            lastTarget.interpolator = LinearInterpolator() // Set interpolator for smooth vertical movement
            lastTarget.duration = balloonView.maxAnimationDuration // Set animation duration in milliseconds
            lastTarget.start()
            // Advanced only after the tag used the current value, so indexes run 0, 1, 2 and so
            // on.
            totalBalloonsSpawned[0]++

            // Schedule the next balloon spawn
            val initialDelay = (balloonView.maxAnimationDelay / 2).toInt()
            val delay = Random().nextInt(initialDelay) + initialDelay
            handler.postDelayed(balloonView.lRunnable!!, delay.toLong())
        }

        private fun updateBalloonTranslation(balloon: ConstraintLayout, animation: ValueAnimator) {
            val animatedValue = animation.getAnimatedValue() as Float
            balloon.translationY = animatedValue
        }
    }

    fun initBalloon() {
        removeAllViews()
    }

    /**
     * The listener is cleared first because cancelling the animators fires their end listeners,
     * which call addBalloonCount and could otherwise report game over.
     */
    fun onDestroy() {
        mGameOverListener = null
        lRunnable?.let { spawnHandler?.removeCallbacks(it) }
        balloonAnimators.forEach { it.cancel() }
        balloonAnimators.clear()
        removeAllViews()
    }

    /**
     * Handles taps on one balloon; isPopped is shared with that balloon's spawn, and getLastTarget
     * returns its animator.
     */
    internal class BalloonClickListener(val view: BalloonView, val balloon: ConstraintLayout, private val isPopped: BooleanArray, val soundHelper: SoundHelper, private val getLastTarget: () -> ValueAnimator?, private val binding: ViewBalloonGameBalloonBinding, private val parentOver: Float, private val onClickWrongBalloon: (Boolean) -> Unit) : View.OnClickListener {
        override fun onClick(v: View) {
            Log.e(view.mTag, "addBalloonView: ${balloon.width}, ${balloon.height}")
            if (!isPopped[0]) {
                isPopped[0] = true
                soundHelper.playSound() // Play the sound
                val balloonCountList = v.tag as Pair<Boolean, Int>
                if (balloonCountList !in view.attendBalloonList) {
                    view.attendBalloonList.add(balloonCountList)
                }
                // Stops the upward float so the animator can be re-aimed; this cancel also fires
                // its end listener.
                getLastTarget.invoke()?.cancel()
                // Create particle effect at the center of the popped balloon
                val centerX = (balloon.x + balloon.width / 2).toFloat()
                val centerY = (balloon.y + balloon.height / 2).toFloat()

                view.particleSystem?.stopEmitting()

                // Hide the balloon
                binding.groupMainBalloon.isInvisible = true
                // ParticleSystem takes an Activity, so the view's context must be one or this cast
                // throws.
                view.particleSystem = ParticleSystem(view.context as Activity, 100, R.drawable.star_pink, 800).apply {
                    setScaleRange(0.7f, 1.3f)
                    setSpeedRange(0.05f, 0.1f)
                    setRotationSpeedRange(90f, 180f)
                    setFadeOut(200, AccelerateInterpolator())
                }

                // Starts emitting at the balloon centre; the posted task stops emission after one
                // second.
                view.particleSystem?.emit(centerX.toInt(), centerY.toInt(), 40)
                Handler(Looper.getMainLooper()).postDelayed({
                    view.particleSystem?.stopEmitting()
                }, 1000)


                // Show correct/wrong balloon icon
                val icon = if ((v.tag as Pair<Boolean, Int>).first) {
                    // A correct balloon keeps rising from where it was tapped to minus 185sdp.
                    getLastTarget.invoke()?.setFloatValues(balloon.translationY, parentOver)
                    view.context.getDrawableRes(R.drawable.ic_right_balloon)
                } else {
                    // A wrong tap reports false at once and sends the balloon down toward the
                    // display height instead of up.
                    onClickWrongBalloon.invoke(false)
                    getLastTarget.invoke()?.setFloatValues(balloon.translationY, view.context.resources.displayMetrics.heightPixels.toFloat())
                    view.context.getDrawableRes(R.drawable.ic_wrong_balloon)
                }

                binding.apply {
                    ivBalloonAnswer.setImageDrawable(icon)
                    ivBalloonAnswer.isVisible = true
                }

                // Restarts the re-aimed animator over 1000 ms so the popped balloon leaves
                // quickly; its end runs addBalloonCount again for the same index.
                getLastTarget.invoke()?.apply {
                    duration = 1000
                    start()
                }

                // Counts this balloon now, without waiting for the pop animation; duplicates from
                // the end listener are ignored.
                val answeredTag = v.tag as Pair<Boolean, Int>
                view.addBalloonCount(answeredTag.second)
            }
        }
    }
}
