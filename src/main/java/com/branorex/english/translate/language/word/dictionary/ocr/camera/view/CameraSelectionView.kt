/*
 * Draws a resizable selection frame kept centred over a camera preview, dims everything outside
 * it, and reports taps together with the frame so a caller can crop the matching region of a
 * captured bitmap. Setup reads sizes and colours from XML attributes and routes every touch
 * through onTouchEvent. onTouchEvent picks a corner or edge hit zone on press, resizes the frame
 * symmetrically on move through adjustFramingRect, and then feeds the event to a GestureDetector.
 * The detector's listener sets isCropping and passes the frame to the single stored click
 * listener. getFramingRect lazily builds and caches mainFrame, which drawing, hit testing,
 * resizing and getCropBitmap all share.
 */
package com.branorex.english.translate.language.word.dictionary.ocr.camera.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.annotation.UiThread
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.utils.getColorRes

class CameraSelectionView : View {
    /**
     * Current frame in view pixels. It is null until getFramingRect first builds it, and
     * adjustFramingRect later replaces it as a whole. It is the same object that getFramingRect
     * returns and click listeners receive, so changing it from outside moves the frame.
     */
    var mainFrame: Rect? = null
    private var mPaint: Paint? = null
    val mTag: String = CameraSelectionView::class.java.simpleName
    /**
     * The min and max sizes apply only when getFramingRect builds the first frame.
     * adjustFramingRect bounds the frame by the view size and the corner hit zones instead.
     */
    private var minFrameWidth: Int = 50
    private var minFrameHeight: Int = 20
    private var maxFrameWidth: Int = 800
    private var maxFrameHeight: Int = 600
    /**
     * Thickness of the outline, which is drawn inside the frame edges.
     */
    private var borderWidth: Int = 2
    /**
     * Thickness of the corner marks, which are drawn outside the frame. It also sets the hit-zone
     * size through cornerTouchPointLength.
     */
    private var cornerWidth: Int = borderWidth + 10
    /**
     * Each corner arm reaches this far past the frame corner along its edge.
     */
    private var cornerLength: Int = 25
    private var maskColor: Int = 0
    private var frameColor: Int = 0
    private var cornerColor: Int = 0
    /**
     * onTouchEvent overwrites this at the end of every event. Each MOVE delta is therefore
     * measured from the event just before it, starting at the DOWN point.
     */
    private var lastTouchPoint: Point = Point(-1, -1)

    /**
     * Records which hit zone the current drag started in. It is chosen on ACTION_DOWN and reset to
     * NONE on ACTION_UP.
     */
    enum class TouchPointIndicator {
        CORNER_TOP_LEFT,
        CORNER_BOTTOM_LEFT,
        CORNER_TOP_RIGHT,
        CORNER_BOTTOM_RIGHT,
        BORDER_TOP,
        BORDER_LEFT,
        BORDER_RIGHT,
        BORDER_BOTTOM,
        NONE;
    }

    private var touchIndicator = TouchPointIndicator.NONE
    /**
     * True only while a drag that began inside a hit zone is in progress.
     */
    private var isNeedToMove = false
    private var mDetector: GestureDetector? = null
    /**
     * A confirmed tap sets this. While it is true, MOVE events stop resizing the frame and further
     * taps are ignored. This class clears it only for an instant on a tap outside the frame, so
     * other code must reset it to re-enable both.
     */
    var isCropping = false

    @SuppressLint("ClickableViewAccessibility")
    private fun setupLines(context: Context, attrs: AttributeSet?) {
        Log.e(mTag, "setupLines: ")
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG)

        maskColor = context.getColorRes(R.color.viewfinder_mask)
        frameColor = Color.RED
        cornerColor = Color.GREEN

        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.CameraSelectionView, 0, 0)
        try {
            // Indices into R.styleable.CameraSelectionView
            minFrameWidth = array.getInteger(R.styleable.CameraSelectionView_minFrameWidth, 50)
            minFrameHeight = array.getInteger(R.styleable.CameraSelectionView_minFrameHeight, 20)
            maxFrameWidth = array.getInteger(R.styleable.CameraSelectionView_maxFrameWidth, 800)
            maxFrameHeight = array.getInteger(R.styleable.CameraSelectionView_maxFrameHeight, 600)
            borderWidth = array.getInteger(R.styleable.CameraSelectionView_borderWidth, 2)
            // The default uses the borderWidth read on the line above. With borderWidth = 4 in XML
            // and no cornerWidth, corners become 14 px thick; swapping the two reads would give 12
            // instead.
            cornerWidth = array.getInteger(R.styleable.CameraSelectionView_cornerWidth, borderWidth + 10)
            cornerLength = array.getInteger(R.styleable.CameraSelectionView_cornerLength, 25)
            maskColor = array.getColor(R.styleable.CameraSelectionView_maskColor, context.getColorRes(R.color.viewfinder_mask))
            frameColor = array.getColor(R.styleable.CameraSelectionView_frameColor, Color.RED)
            cornerColor = array.getColor(R.styleable.CameraSelectionView_cornerColor, Color.GREEN)

        } finally {
            array.recycle()
        }

        invalidate()

        mDetector = GestureDetector(context, CameraSelectionViewGestureListener(this))
        // Every touch goes to onTouchEvent, and the listener returns true, so this view consumes
        // all touches whatever onTouchEvent or the detector report.
        setOnTouchListener { _, event ->
            onTouchEvent(event!!)
            true
        }
    }

    /**
     * Each setter that takes a single-purpose callback replaces the whole stored listener, so the
     * other click kind then does nothing.
     */
    @UiThread
    interface OnDoubleClickListener {
        @UiThread
        fun onDoubleClick(cropFrame: Rect)
    }

    @UiThread
    interface OnSingleClickListener {
        @UiThread
        fun onSingleClick(cropFrame: Rect)
    }

    /**
     * Both methods receive the live frame from getFramingRect, not a copy.
     */
    @UiThread
    interface OnClickResultListener {
        @UiThread
        fun onDoubleClick(cropFrame: Rect)

        @UiThread
        fun onSingleClick(cropFrame: Rect)
    }

    /**
     * Turns taps recognised by GestureDetector into click callbacks. Each handler sets isCropping
     * before calling out, so a further tap during cropping is swallowed.
     */
    inner class CameraSelectionViewGestureListener(val view: CameraSelectionView) : GestureDetector.SimpleOnGestureListener() {

        /**
         * Fires on a double tap anywhere in the view. Unlike the single tap, it does not check
         * that the touch lies inside the frame.
         */
        override fun onDoubleTap(e: MotionEvent): Boolean {

            if (!view.isCropping) {
                view.isCropping = true
                val rect = view.getFramingRect()
                val point = Point(e.x.toInt(), e.y.toInt())
                Log.i(mTag, "onDoubleTap: In Frame")
                view.mClickListener2?.onDoubleClick(rect)
            }

            return super.onDoubleTap(e)
        }

        /**
         * Fires only after GestureDetector has ruled out a double tap. A tap inside the frame is
         * reported as a single click. A tap outside clears isCropping so that onDoubleTap passes
         * its guard, which means it is reported as a double click.
         */
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {

            if (!view.isCropping) {
                view.isCropping = true
                val rect = view.getFramingRect()
                val point = Point(e.x.toInt(), e.y.toInt())
                if (rect.contains(point.x, point.y)) {
                    Log.i(mTag, "onSingleTapConfirmed: In Frame")
                    view.mClickListener2?.onSingleClick(rect)
                } else {
                    view.isCropping = false
                    Log.i(mTag, "onSingleTapConfirmed: Out Frame")
                    onDoubleTap(e)
                }
            }

            return super.onSingleTapConfirmed(e)
        }
    }

    /**
     * No attributes are given, so every setting keeps its default.
     */
    constructor(context: Context) : super(context) {
        setupLines(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupLines(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        setupLines(context, attrs)
    }

    /**
     * Installs an empty single-click handler, so any earlier single-click callback is dropped.
     */
    @UiThread
    fun setOnDoubleClickListener(onDoubleClick: (Rect) -> Unit) {
        setOnClickResultListener(onSingleClick = { }, onDoubleClick = { cropFrame -> onDoubleClick(cropFrame) })
    }


    /**
     * Installs an empty double-click handler, so any earlier double-click callback is dropped.
     */
    @UiThread
    fun setOnSingleClickListener(onSingleClick: (Rect) -> Unit) {
        setOnClickResultListener(onSingleClick = { cropFrame -> onSingleClick(cropFrame) }, onDoubleClick = { })
    }


    /**
     * Every public setter ends here. The two lambdas are wrapped in an anonymous
     * OnClickResultAbstractListener, and that argument type selects the private overload below.
     */
    @UiThread
    fun setOnClickResultListener(onSingleClick: (Rect) -> Unit
                                 , onDoubleClick: (Rect) -> Unit) {
        setOnClickResultListener(object : OnClickResultAbstractListener() {
            override fun onDoubleClick(cropFrame: Rect) {
                super.onDoubleClick(cropFrame)
                onDoubleClick.invoke(cropFrame)
            }
            override fun onSingleClick(cropFrame: Rect) {
                super.onSingleClick(cropFrame)
                onSingleClick.invoke(cropFrame)
            }
        })
    }

    @UiThread
    fun setOnDoubleClickListener(onDoubleClick: OnDoubleClickListener) {
        setOnClickResultListener(onSingleClick = { }, onDoubleClick = { cropFrame -> onDoubleClick.onDoubleClick(cropFrame) })
    }

    @UiThread
    fun setOnSingleClickListener(onSingleClick: OnSingleClickListener) {
        setOnClickResultListener(onSingleClick = { cropFrame -> onSingleClick.onSingleClick(cropFrame) }, onDoubleClick = { })
    }

    /**
     * Adapts the interface callback into the lambda pair.
     */
    @UiThread
    fun setOnClickResultListener(callback: OnClickResultListener) {
        setOnClickResultListener(onSingleClick = { cropFrame -> callback.onSingleClick(cropFrame) }
                , onDoubleClick = { cropFrame -> callback.onDoubleClick(cropFrame) })
    }

    /**
     * Empty defaults let a subclass override only one click kind.
     */
    abstract class OnClickResultAbstractListener {

        @UiThread
        open fun onDoubleClick(cropFrame: Rect) {
        }

        @UiThread
        open fun onSingleClick(cropFrame: Rect) {
        }
    }

    /**
     * Adapts a lambda pair to OnClickResultAbstractListener; this is the type actually stored in
     * mClickListener2.
     */
    inner class OnClickResultClassListener(val onSingleClick: (Rect) -> Unit,
                                                val onDoubleClick: (Rect) -> Unit) : OnClickResultAbstractListener() {

        override fun onDoubleClick(cropFrame: Rect) {
            super.onDoubleClick(cropFrame)
            onDoubleClick.invoke(cropFrame)
        }

        override fun onSingleClick(cropFrame: Rect) {
            super.onSingleClick(cropFrame)
            onSingleClick.invoke(cropFrame)
        }
    }
    /**
     * The only listener the gesture handlers call. While it is null, taps still set isCropping but
     * notify nobody.
     */
    private var mClickListener2:OnClickResultAbstractListener? = null
    @UiThread
    private fun setOnClickResultListener(callback: OnClickResultAbstractListener) {
        mClickListener2 = OnClickResultClassListener(onSingleClick =  { cropFrame -> callback.onSingleClick(cropFrame) },
                onDoubleClick = { cropFrame -> callback.onDoubleClick(cropFrame) })
    }

    /**
     * Top-edge hit zone: the strip between the top-left and top-right corner zones, 2 ×
     * cornerTouchPointLength tall around the top line. With frame (216, 768, 864, 1152) and length
     * 22 it is (238, 746, 842, 790). It meets the corner zones without overlapping them, because
     * Rect.contains excludes the right and bottom edges.
     */
    private fun getBorderTop(rect: Rect): Rect {
        return Rect(Rect(rect.left - cornerTouchPointLength, rect.top - cornerTouchPointLength, rect.left + cornerTouchPointLength, rect.top + cornerTouchPointLength).right,
                Rect(rect.left - cornerTouchPointLength, rect.top - cornerTouchPointLength, rect.left + cornerTouchPointLength, rect.top + cornerTouchPointLength).top,
                Rect(rect.right - cornerTouchPointLength, rect.top - cornerTouchPointLength, rect.right + cornerTouchPointLength, rect.top + cornerTouchPointLength).left,
                Rect(rect.right - cornerTouchPointLength, rect.top - cornerTouchPointLength, rect.right + cornerTouchPointLength, rect.top + cornerTouchPointLength).bottom)
    }
    /**
     * Left-edge strip between the top-left and bottom-left corner zones, 2 ×
     * cornerTouchPointLength wide around the left line.
     */
    private fun getBorderLeft(rect: Rect): Rect {
        return Rect(Rect(rect.left - cornerTouchPointLength, rect.top - cornerTouchPointLength, rect.left + cornerTouchPointLength, rect.top + cornerTouchPointLength).left,
                Rect(rect.left - cornerTouchPointLength, rect.top - cornerTouchPointLength, rect.left + cornerTouchPointLength, rect.top + cornerTouchPointLength).bottom,
                Rect(rect.left - cornerTouchPointLength, rect.bottom - cornerTouchPointLength, rect.left + cornerTouchPointLength, rect.bottom + cornerTouchPointLength).right,
                Rect(rect.left - cornerTouchPointLength, rect.bottom - cornerTouchPointLength, rect.left + cornerTouchPointLength, rect.bottom + cornerTouchPointLength).top)
    }
    /**
     * Right-edge strip between the top-right and bottom-right corner zones, centred on the right
     * line.
     */
    private fun getBorderRight(rect: Rect): Rect {
        return Rect(Rect(rect.right - cornerTouchPointLength, rect.top - cornerTouchPointLength, rect.right + cornerTouchPointLength, rect.top + cornerTouchPointLength).left,
                Rect(rect.right - cornerTouchPointLength, rect.top - cornerTouchPointLength, rect.right + cornerTouchPointLength, rect.top + cornerTouchPointLength).bottom,
                Rect(rect.right - cornerTouchPointLength, rect.bottom - cornerTouchPointLength, rect.right + cornerTouchPointLength, rect.bottom + cornerTouchPointLength).right,
                Rect(rect.right - cornerTouchPointLength, rect.bottom - cornerTouchPointLength, rect.right + cornerTouchPointLength, rect.bottom + cornerTouchPointLength).top)
    }
    /**
     * Bottom-edge strip between the two bottom corner zones, centred on the bottom line.
     */
    private fun getBorderBottom(rect: Rect): Rect {
        return Rect(Rect(rect.left - cornerTouchPointLength, rect.bottom - cornerTouchPointLength, rect.left + cornerTouchPointLength, rect.bottom + cornerTouchPointLength).right,
                Rect(rect.left - cornerTouchPointLength, rect.bottom - cornerTouchPointLength, rect.left + cornerTouchPointLength, rect.bottom + cornerTouchPointLength).top,
                Rect(rect.right - cornerTouchPointLength, rect.bottom - cornerTouchPointLength, rect.right + cornerTouchPointLength, rect.bottom + cornerTouchPointLength).left,
                Rect(rect.right - cornerTouchPointLength, rect.bottom - cornerTouchPointLength, rect.right + cornerTouchPointLength, rect.bottom + cornerTouchPointLength).bottom)
    }
    /**
     * Half the side of each square hit zone. With the default cornerWidth of 12 it is 22, giving
     * 44 px squares centred on each frame corner.
     */
    private val cornerTouchPointLength: Int
        get() = cornerWidth + 10
    private fun getCornerTopLeft(rect: Rect): Rect = Rect(rect.left - cornerTouchPointLength, rect.top - cornerTouchPointLength, rect.left + cornerTouchPointLength, rect.top + cornerTouchPointLength)
    private fun getCornerBottomLeft(rect: Rect): Rect = Rect(rect.left - cornerTouchPointLength, rect.bottom - cornerTouchPointLength, rect.left + cornerTouchPointLength, rect.bottom + cornerTouchPointLength)
    private fun getCornerTopRight(rect: Rect): Rect = Rect(rect.right - cornerTouchPointLength, rect.top - cornerTouchPointLength, rect.right + cornerTouchPointLength, rect.top + cornerTouchPointLength)
    private fun getCornerBottomRight(rect: Rect): Rect = Rect(rect.right - cornerTouchPointLength, rect.bottom - cornerTouchPointLength, rect.right + cornerTouchPointLength, rect.bottom + cornerTouchPointLength)

    /**
     * Builds the frame on first call and returns the cached object afterwards, holding the same
     * lock as adjustFramingRect. Width is 3/5 of the view width and height 1/5 of the view height,
     * each clamped to its limits, then centred. A 1080 × 1920 view gives 648 × 384 at Rect(216,
     * 768, 864, 1152).
     */
    @Synchronized
    fun getFramingRect(): Rect {

        if (mainFrame == null) {
            // The view size is read only here, so the frame reflects the size at the first call.
            // Before layout both are 0, which yields a 50 × 20 frame centred on (0, 0) with the
            // defaults.
            val screenResolution = Point(width, height)

            val screenWidth = screenResolution.x
            val screenHeight = screenResolution.y

            var width = screenWidth * 3 / 5

            if (width < minFrameWidth) {
                width = minFrameWidth
            } else if (width > maxFrameWidth) {
                width = maxFrameWidth
            }

            var height = screenHeight / 5
            if (height < minFrameHeight) {
                height = minFrameHeight
            } else if (height > maxFrameHeight) {
                height = maxFrameHeight
            }

            val leftOffset = (screenWidth - width) / 2
            val topOffset = (screenHeight - height) / 2
            mainFrame = Rect(leftOffset, topOffset, leftOffset + width, topOffset + height)
        }
        return mainFrame!!
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        Log.e(mTag, "onAttachedToWindow: ")
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        Log.e(mTag, "onDetachedFromWindow: ")
    }

    /**
     * Paints in three layers, each over the last: the mask around the frame, the outline, then the
     * L-shaped corner marks.
     */
    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val frame: Rect = getFramingRect()

        val paint = mPaint

        if (paint != null) {

            // Top band across the full width, left and right strips level with the frame, then the
            // bottom band. Together they cover everything except the frame.
            paint.color = maskColor
            canvas.drawRect(0f, 0f, width.toFloat(), frame.top.toFloat(), paint)
            canvas.drawRect(0f, frame.top.toFloat(), frame.left.toFloat(), (frame.bottom).toFloat(), paint)
            canvas.drawRect((frame.right).toFloat(), frame.top.toFloat(), width.toFloat(), (frame.bottom).toFloat(), paint)
            canvas.drawRect(0f, (frame.bottom).toFloat(), width.toFloat(), height.toFloat(), paint)

            paint.alpha = 0
            paint.style = Paint.Style.FILL
            paint.color = frameColor
            // Each outline strip lies inside the frame, borderWidth thick along its edge.
            canvas.drawRect(frame.left.toFloat(), frame.top.toFloat(), (frame.right).toFloat(), (frame.top + borderWidth).toFloat(), paint)
            canvas.drawRect(frame.left.toFloat(), frame.top.toFloat(), (frame.left + borderWidth).toFloat(), (frame.bottom).toFloat(), paint)
            canvas.drawRect((frame.right - borderWidth).toFloat(), frame.top.toFloat(), (frame.right).toFloat(), (frame.bottom).toFloat(), paint)
            canvas.drawRect(frame.left.toFloat(), (frame.bottom - borderWidth).toFloat(), (frame.right).toFloat(), (frame.bottom).toFloat(), paint)
            paint.color = cornerColor

            // Each corner is two rectangles outside the frame, each cornerWidth thick and reaching
            // cornerLength past the corner. With the defaults and frame left 216, the top arm
            // spans x from 204 to 241.
            canvas.drawRect((frame.left - cornerWidth).toFloat(), (frame.top - cornerWidth).toFloat(), (frame.left + cornerLength).toFloat(), (frame.top).toFloat(), paint)
            canvas.drawRect((frame.left - cornerWidth).toFloat(), (frame.top).toFloat(), (frame.left).toFloat(), (frame.top + cornerLength).toFloat(), paint)

            canvas.drawRect((frame.right - cornerLength).toFloat(), (frame.top - cornerWidth).toFloat(), (frame.right + cornerWidth).toFloat(), (frame.top).toFloat(), paint)
            canvas.drawRect((frame.right).toFloat(), (frame.top).toFloat(), (frame.right + cornerWidth).toFloat(), (frame.top + cornerLength).toFloat(), paint)

            canvas.drawRect((frame.left - cornerWidth).toFloat(), (frame.bottom).toFloat(), (frame.left + cornerLength).toFloat(), (frame.bottom + cornerWidth).toFloat(), paint)
            canvas.drawRect((frame.left - cornerWidth).toFloat(), (frame.bottom - cornerLength).toFloat(), (frame.left).toFloat(), (frame.bottom).toFloat(), paint)

            canvas.drawRect((frame.right - cornerLength).toFloat(), (frame.bottom).toFloat(), (frame.right + cornerWidth).toFloat(), (frame.bottom + cornerWidth).toFloat(), paint)
            canvas.drawRect((frame.right).toFloat(), (frame.bottom - cornerLength).toFloat(), (frame.right + cornerWidth).toFloat(), (frame.bottom).toFloat(), paint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        Log.e(mTag, "onTouchEvent: event.action -> " + event.action)
        val rect: Rect = getFramingRect()
        var point = Point(event.x.toInt(), event.y.toInt())

        val cornerTopLeft = getCornerTopLeft(rect)
        val cornerBottomLeft = getCornerBottomLeft(rect)
        val cornerTopRight = getCornerTopRight(rect)
        val cornerBottomRight = getCornerBottomRight(rect)
        val borderTop = getBorderTop(rect)
        val borderLeft = getBorderLeft(rect)
        val borderRight = getBorderRight(rect)
        val borderBottom = getBorderBottom(rect)

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {

                // The zones normally only touch at their borders. If the frame is small enough for
                // corner zones to overlap, the last matching check wins. A press outside every
                // zone does not set isNeedToMove.
                if (cornerTopLeft.contains(point.x, point.y)) {
                    isNeedToMove = true
                    touchIndicator = TouchPointIndicator.CORNER_TOP_LEFT
                }
                if (cornerBottomLeft.contains(point.x, point.y)) {
                    isNeedToMove = true
                    touchIndicator = TouchPointIndicator.CORNER_BOTTOM_LEFT
                }
                if (cornerTopRight.contains(point.x, point.y)) {
                    isNeedToMove = true
                    touchIndicator = TouchPointIndicator.CORNER_TOP_RIGHT
                }
                if (cornerBottomRight.contains(point.x, point.y)) {
                    isNeedToMove = true
                    touchIndicator = TouchPointIndicator.CORNER_BOTTOM_RIGHT
                }
                if (borderTop.contains(point.x, point.y)) {
                    isNeedToMove = true
                    touchIndicator = TouchPointIndicator.BORDER_TOP
                }
                if (borderLeft.contains(point.x, point.y)) {
                    isNeedToMove = true
                    touchIndicator = TouchPointIndicator.BORDER_LEFT
                }
                if (borderRight.contains(point.x, point.y)) {
                    isNeedToMove = true
                    touchIndicator = TouchPointIndicator.BORDER_RIGHT
                }
                if (borderBottom.contains(point.x, point.y)) {
                    isNeedToMove = true
                    touchIndicator = TouchPointIndicator.BORDER_BOTTOM
                }
            }
            MotionEvent.ACTION_UP -> {

                // Ends the drag, so later MOVE events do nothing until a new press lands in a
                // zone.
                isNeedToMove = false
                touchIndicator = TouchPointIndicator.NONE
                lastTouchPoint = Point(-1, -1)
            }
            MotionEvent.ACTION_MOVE -> {

                // Deltas are doubled because adjustFramingRect resizes about the centre. Dragging
                // the right edge 10 px outward gives +20 width, and recentring moves each side by
                // 10 px, so the grabbed edge follows the finger. The signs make movement away from
                // the centre grow the frame: the top-left corner moving from x 216 to 206 gives
                // (216 − 206) × 2 = 20.
                if (isNeedToMove && !isCropping) {
                    point = Point(event.x.toInt(), event.y.toInt())
                    when (touchIndicator) {
                        TouchPointIndicator.CORNER_TOP_LEFT -> {
                            adjustFramingRect((lastTouchPoint.x - point.x) * 2, (lastTouchPoint.y - point.y) * 2)
                        }
                        TouchPointIndicator.CORNER_BOTTOM_LEFT -> {
                            adjustFramingRect((lastTouchPoint.x - point.x) * 2, (point.y - lastTouchPoint.y) * 2)
                        }
                        TouchPointIndicator.CORNER_TOP_RIGHT -> {
                            adjustFramingRect((point.x - lastTouchPoint.x) * 2, (lastTouchPoint.y - point.y) * 2)
                        }
                        TouchPointIndicator.CORNER_BOTTOM_RIGHT -> {
                            adjustFramingRect((point.x - lastTouchPoint.x) * 2, (point.y - lastTouchPoint.y) * 2)
                        }
                        TouchPointIndicator.BORDER_TOP -> {
                            adjustFramingRect(0, (lastTouchPoint.y - point.y) * 2)
                        }
                        TouchPointIndicator.BORDER_LEFT -> {
                            adjustFramingRect((lastTouchPoint.x - point.x) * 2, 0)
                        }
                        TouchPointIndicator.BORDER_RIGHT -> {
                            adjustFramingRect((point.x - lastTouchPoint.x) * 2, 0)
                        }
                        TouchPointIndicator.BORDER_BOTTOM -> {
                            adjustFramingRect(0, (point.y - lastTouchPoint.y) * 2)
                        }
                        TouchPointIndicator.NONE -> {
                        }
                    }
                }
            }
            else -> {
            }
        }
        invalidate()
        // This is stored after the deltas are computed, so the next MOVE measures from this event.
        lastTouchPoint = point
        val detector = mDetector
        // The detector's result is returned, but the touch listener set in setupLines ignores it.
        return detector?.onTouchEvent(event) ?: super.onTouchEvent(event)
    }

    /**
     * Changes the frame's width and height by the given amounts and recentres it in the view. It
     * does nothing before getFramingRect has created the frame.
     */
    @Synchronized
    public fun adjustFramingRect(deltaWidth_: Int, deltaHeight_: Int) {

        if (mainFrame != null) {
            // cloneRect spans the outer edges of the corner zones after the change, so its width
            // is frame width + 2 × cornerTouchPointLength + 2 × delta. A 648 frame with length 22
            // and delta 20 gives 732, which fits a 1080 view, so the width becomes 668 and left
            // becomes 206. A 1000 frame with delta 20 gives 1084, and the whole delta is dropped,
            // not clamped. Width and height are judged separately.
            val cloneRect = Rect(getCornerTopLeft(mainFrame!!).left - deltaWidth_, getCornerTopLeft(mainFrame!!).top - deltaHeight_, getCornerBottomRight(mainFrame!!).right + deltaWidth_, getCornerBottomRight(mainFrame!!).bottom + deltaHeight_)
            val screenSize = Point(width, height)
            // Ignore a change that would exceed the view or shrink below two corner touch areas
            val widthChange = if (cloneRect.width() > screenSize.x || cloneRect.width() < getCornerTopLeft(mainFrame!!).width() + getCornerTopLeft(mainFrame!!).width()) 0 else deltaWidth_
            val heightChange = if (cloneRect.height() > screenSize.y || cloneRect.height() < getCornerTopLeft(mainFrame!!).height() + getCornerTopLeft(mainFrame!!).height()) 0 else deltaHeight_
            val newWidth = mainFrame!!.width() + widthChange
            val newHeight = mainFrame!!.height() + heightChange
            // Integer halving recentres the frame; an odd leftover pixel falls on the right or
            // bottom side.
            val leftOffset = (screenSize.x - newWidth) / 2
            val topOffset = (screenSize.y - newHeight) / 2
            mainFrame = Rect(leftOffset, topOffset, newWidth + leftOffset, newHeight + topOffset)
        }
    }

    /**
     * Maps the frame onto a captured bitmap by proportion and cuts that region from the bitmap's
     * centre, then halves its size. A view width or height of zero throws on the integer division.
     * For example, a 2000 × 1500 bitmap, a 1000 × 750 view and a 600 × 150 frame give a 1200 × 300
     * crop at (400, 600).
     */
    fun getCropBitmap(mainBitmap_: Bitmap): Bitmap {
        val compressionRate = 2
        var framingRect = this.getFramingRect()
        var viewWidth = this.width
        var viewHeight = this.height
        var cropWidth = framingRect.width()
        var cropHeight = framingRect.height()
        var centerX = if (mainBitmap_.width / 2 > 0) mainBitmap_.width / 2 else 0
        var centerY = if (mainBitmap_.height / 2 > 0) mainBitmap_.height / 2 else 0
        // Scales the frame size by the bitmap-to-view ratio, multiplying before dividing so
        // integer division loses less.
        var targetWidth = if ((mainBitmap_.width * cropWidth / viewWidth) > 0) (mainBitmap_.width * cropWidth / viewWidth) else 0
        var targetHeight = if ((mainBitmap_.height * cropHeight / viewHeight) > 0) mainBitmap_.height * cropHeight / viewHeight else 0
        Log.e(mTag, "getCropBitmap: \ncenterX::$centerX, \ncenterY::$centerY, \ntargetWidth::$targetWidth, \ntargetHeight::$targetHeight" +
                ", \nmainBitmap.width::" + mainBitmap_.width + ", \nmainBitmap.height::" + mainBitmap_.height +
                ", \ncropWidth::" + cropWidth + ", \ncropHeight::" + cropHeight + ", ")
        val posX = centerX - targetWidth / 2
        val posYs = centerY - targetHeight / 2
        // Offsets beyond the bitmap reset to 0, and sizes are capped at the bitmap's dimensions
        // before createBitmap cuts the region.
        val posX2 = if (posX > mainBitmap_.width) 0 else posX
        val posY2 = if (posYs > mainBitmap_.height) 0 else posYs
        val width = if (targetWidth > mainBitmap_.width) mainBitmap_.width else targetWidth
        val height = if (targetHeight > mainBitmap_.height) mainBitmap_.height else targetHeight
        val bitmapInternal = Bitmap.createBitmap(mainBitmap_, posX2, posY2, width, height)
        // The output is half the crop size by integer division, and filter false samples without
        // smoothing, so 1200 × 300 becomes 600 × 150.
        val width2 = if ((targetWidth / compressionRate) > mainBitmap_.width) mainBitmap_.width else targetWidth / compressionRate
        val height2 = if ((targetHeight / compressionRate) > mainBitmap_.height) mainBitmap_.height else targetHeight / compressionRate
        val result = Bitmap.createScaledBitmap(bitmapInternal, width2, height2, false)
        return result
    }
}
