package com.branorex.english.translate.language.word.dictionary.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.branorex.english.translate.language.word.dictionary.R
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * Circular progress ring drawn around a round's image: a grey track, an arc from the top for
 * value / max, and a pointer (dot with a halo) at the arc's end. It shows progress only and takes
 * no touches, so taps reach the row underneath.
 */
class HoloCircleSeekBar : View {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    private var maxValue = 100
    private var value = 0f
    private val density = resources.displayMetrics.density
    private val wheelWidth = 4f * density
    private val pointerRadius = 5f * density
    private val pointerHaloWidth = 3f * density
    private val arcBounds = RectF()

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = wheelWidth
        color = ContextCompat.getColor(context, R.color.color_light_gray)
    }
    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = wheelWidth
        strokeCap = Paint.Cap.ROUND
        color = ContextCompat.getColor(context, R.color.colorPrimary)
    }
    private val pointerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val pointerHaloPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = pointerHaloWidth
        color = ContextCompat.getColor(context, R.color.point_halo_color)
    }

    fun setMax(max: Int) {
        maxValue = if (max > 0) max else 1
        invalidate()
    }

    fun setValue(fValue: Float) {
        value = fValue
        invalidate()
    }

    /**
     * Colours of the pointer dot and of its halo; 0 (transparent) for both hides the pointer.
     */
    fun setPointerPaint(pointerColor: Int, haloColor: Int) {
        pointerPaint.color = pointerColor
        pointerHaloPaint.color = haloColor
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val inset = pointerRadius + pointerHaloWidth
        val size = min(width, height).toFloat()
        if (size <= inset * 2) return
        val left = (width - size) / 2f + inset
        val top = (height - size) / 2f + inset
        arcBounds.set(left, top, left + size - inset * 2, top + size - inset * 2)
        canvas.drawOval(arcBounds, trackPaint)

        val fraction = (value / maxValue).coerceIn(0f, 1f)
        val sweep = 360f * fraction
        canvas.drawArc(arcBounds, -90f, sweep, false, arcPaint)

        val angle = Math.toRadians((sweep - 90f).toDouble())
        val radius = arcBounds.width() / 2f
        val x = arcBounds.centerX() + (radius * cos(angle)).toFloat()
        val y = arcBounds.centerY() + (radius * sin(angle)).toFloat()
        canvas.drawCircle(x, y, pointerRadius, pointerPaint)
        canvas.drawCircle(x, y, pointerRadius, pointerHaloPaint)
    }
}
