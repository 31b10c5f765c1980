package com.branorex.english.translate.language.word.dictionary.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * A round progress ring: value of max drawn as an arc from the top, with a pointer dot (and its
 * halo) at the arc's end.
 */
class HoloCircleSeekBar : View {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var mMax = 100
    private var mValue = 0f
    private val mRingPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.LTGRAY
    }
    private val mArcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.rgb(0x33, 0x99, 0xFF)
    }
    private val mPointerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val mPointerHaloPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.GRAY }
    private val mBounds = RectF()

    fun setMax(fMax: Int) {
        mMax = fMax.coerceAtLeast(1)
        invalidate()
    }

    fun setValue(fValue: Float) {
        mValue = fValue.coerceIn(0f, mMax.toFloat())
        invalidate()
    }

    /**
     * Colours of the pointer dot and of its halo; 0 for both hides the pointer.
     */
    fun setPointerPaint(fPointerColor: Int, fHaloColor: Int) {
        mPointerPaint.color = fPointerColor
        mPointerHaloPaint.color = fHaloColor
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val stroke = min(width, height) / 12f
        val radius = min(width, height) / 2f - stroke
        if (radius <= 0f) return
        mRingPaint.strokeWidth = stroke
        mArcPaint.strokeWidth = stroke
        mBounds.set(width / 2f - radius, height / 2f - radius, width / 2f + radius, height / 2f + radius)
        canvas.drawOval(mBounds, mRingPaint)
        val sweep = 360f * mValue / mMax
        canvas.drawArc(mBounds, -90f, sweep, false, mArcPaint)
        val angle = Math.toRadians((sweep - 90f).toDouble())
        val x = width / 2f + radius * cos(angle).toFloat()
        val y = height / 2f + radius * sin(angle).toFloat()
        canvas.drawCircle(x, y, stroke, mPointerHaloPaint)
        canvas.drawCircle(x, y, stroke / 2f, mPointerPaint)
    }
}
