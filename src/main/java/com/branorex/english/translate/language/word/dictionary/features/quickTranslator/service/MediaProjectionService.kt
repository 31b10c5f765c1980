package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.service

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.graphics.Rect
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.ImageReader
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.net.ConnectivityManager
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.mlkit.nl.translate.TranslateLanguage
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.TranslatorOptions
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.features.newui.home.HomeActivity
import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.repository.QuickTranslatorRepository
import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.service.QuickTranslatorAccessibilityService.Companion.ACTION_TYPE
import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.service.QuickTranslatorAccessibilityService.Companion.CUSTOM_ACCESSIBILITY_ACTION
import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.utils.MediaProjectionNotificationUtils
import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.utils.QuickTranslatorStickyNotification
import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.view.instantTranslator.model.TextBlockModel
import com.branorex.english.translate.language.word.dictionary.translator.model.Language
import com.branorex.english.translate.language.word.dictionary.translator.utils.LanguageModelHelper
import com.branorex.english.translate.language.word.dictionary.utils.contain
import com.branorex.english.translate.language.word.dictionary.utils.getBoolean
import com.branorex.english.translate.language.word.dictionary.utils.getDisplayDimensions
import com.branorex.english.translate.language.word.dictionary.utils.getLong
import com.branorex.english.translate.language.word.dictionary.utils.getString
import com.branorex.english.translate.language.word.dictionary.utils.save
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Screen-capture mode of the quick translator: a foreground service that mirrors the screen into
 * an ImageReader, shows the floating icon over other apps and, when the icon is dragged slowly
 * over text, reads the text under it (OCR) and shows its translation in a bar over it. The
 * translated length is charged against the character balance unless ads are removed.
 */
@AndroidEntryPoint
class MediaProjectionService : Hilt_MediaProjectionService() {

    @Inject
    lateinit var quickTranslatorStickyNotification: QuickTranslatorStickyNotification

    @Inject
    lateinit var quickTranslatorRepository: QuickTranslatorRepository

    internal var search: ImageView? = null
    internal var parentLayout: FrameLayout? = null
    internal var selectedNodeInfo: TextBlockModel? = null
    internal var mSourceLanguage: Language = Language(TranslateLanguage.ENGLISH)
    internal var mTargetLanguage: Language = Language(TranslateLanguage.HINDI)
    internal var isSourceLanguageDownload = true
    internal var isTargetLanguageDownload = true
    internal var isTranslateTextLoading = false
    private var isNeedToDownloadAnyLanguage = false
    private var mLanguageModelHelper: LanguageModelHelper? = null
    private var windowManager: WindowManager? = null
    private var searchLayoutParams: WindowManager.LayoutParams? = null
    private var mediaProjection: MediaProjection? = null
    private var virtualDisplay: VirtualDisplay? = null
    private var imageReader: ImageReader? = null
    private var coroutineJob: Job? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_START -> {
                startInForeground()
                startProjection(
                    intent.getIntExtra(EXTRA_RESULT_CODE, 0),
                    intent.getParcelableExtra(EXTRA_DATA)
                )
                showFloatingIcon()
            }
            ACTION_START_FOREGROUND_NOTIFICATION -> {
                startInForeground()
                showFloatingIcon()
            }
            // Hybrid mode or a disabled translator takes the icon away; the capture keeps running.
            ACTION_STOP_FOREGROUND_NOTIFICATION -> {
                startInForeground()
                resetView()
                search?.visibility = View.GONE
                stopForeground(STOP_FOREGROUND_REMOVE)
            }
            // A start through startForegroundService must reach startForeground even when it stops.
            ACTION_STOP -> {
                startInForeground()
                stopSelf()
            }
        }
        return START_NOT_STICKY
    }

    private fun startInForeground() {
        val (id, notification, _) = MediaProjectionNotificationUtils.getNotification(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(id, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION)
        } else {
            startForeground(id, notification)
        }
    }

    /**
     * A refused or unavailable projection leaves the icon working without capture, so a drag then
     * finds no text.
     */
    private fun startProjection(resultCode: Int, data: Intent?) {
        data ?: return
        try {
            val manager = getSystemService(MediaProjectionManager::class.java)
            mediaProjection = manager?.getMediaProjection(resultCode, data)
            mediaProjection?.registerCallback(MediaProjectionStopCallback(), Handler(Looper.getMainLooper()))
            val metrics = resources.displayMetrics
            imageReader = ImageReader.newInstance(metrics.widthPixels, metrics.heightPixels, PixelFormat.RGBA_8888, 2)
            virtualDisplay = mediaProjection?.createVirtualDisplay(
                "QuickTranslatorCapture", metrics.widthPixels, metrics.heightPixels, metrics.densityDpi,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, imageReader?.surface, null, null
            )
        } catch (_: Exception) {
        }
    }

    private fun overlayParams(width: Int, height: Int) = WindowManager.LayoutParams(
        width, height,
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        else WindowManager.LayoutParams.TYPE_PHONE,
        8 /* FLAG_NOT_FOCUSABLE */,
        PixelFormat.TRANSLUCENT
    )

    private fun showFloatingIcon() {
        if (search != null) {
            search?.visibility = View.VISIBLE
            return
        }
        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        val (displayWidth, dimen) = getDisplayDimensions(applicationContext)
        search = ImageView(applicationContext)
        searchLayoutParams = overlayParams(dimen / 21, dimen / 21).apply {
            gravity = Gravity.START
            y = resources.displayMetrics.heightPixels / 12
            x = if (getString("search_icon_position") == QuickTranslatorAccessibilityService.RIGHT_POSITION) displayWidth else 0
        }
        search?.setImageResource(
            if (searchLayoutParams?.x == 0) R.drawable.ic_floating_icon_left else R.drawable.ic_floating_icon_right
        )
        parentLayout = FrameLayout(applicationContext)
        parentLayout?.setOnClickListener { resetView() }
        try {
            windowManager?.addView(parentLayout, overlayParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            windowManager?.addView(search, searchLayoutParams)
        } catch (_: Exception) {
        }
        parentLayout?.visibility = View.GONE
        configureTouchListener()
        CoroutineScope(Dispatchers.Main).launch {
            SourceLanguageCoroutine(this@MediaProjectionService).run()
            TargetLanguageCoroutine(this@MediaProjectionService).run()
        }
    }

    /**
     * Dragging moves the icon; while it moves slowly (under 0.05 px/ms) the text under it is read
     * and translated, one translation at a time.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun configureTouchListener() {
        search?.setOnTouchListener(object : View.OnTouchListener {
            private var initialX = 0
            private var initialY = 0
            private var initialTouchX = 0f
            private var initialTouchY = 0f
            private var lastX = 0f
            private var lastY = 0f
            private var lastTime = 0L

            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        initialX = searchLayoutParams?.x ?: 0
                        initialY = searchLayoutParams?.y ?: 0
                        initialTouchX = event.rawX
                        initialTouchY = event.rawY
                        lastX = event.rawX
                        lastY = event.rawY
                        lastTime = System.currentTimeMillis()
                        resetView()
                        isTranslateTextLoading = false
                        search?.setImageResource(R.drawable.search)
                    }
                    MotionEvent.ACTION_MOVE -> {
                        searchLayoutParams?.x = initialX + (event.rawX - initialTouchX).toInt()
                        searchLayoutParams?.y = initialY + (event.rawY - initialTouchY).toInt() - (search?.height ?: 0)
                        try {
                            windowManager?.updateViewLayout(search, searchLayoutParams)
                        } catch (_: Exception) {
                        }
                        val timeDelta = (System.currentTimeMillis() - lastTime).coerceAtLeast(1L)
                        val isSlow = abs(event.rawX - lastX) / timeDelta < 0.05f && abs(event.rawY - lastY) / timeDelta < 0.05f
                        lastTime = System.currentTimeMillis()
                        lastX = event.rawX
                        lastY = event.rawY
                        if (isSlow && !isTranslateTextLoading) {
                            coroutineJob?.cancel()
                            coroutineJob = CoroutineScope(Dispatchers.Main).launch {
                                TouchListenerCoroutine(this@MediaProjectionService).run(this)
                            }
                        }
                    }
                    MotionEvent.ACTION_UP -> {
                        val (displayWidth, _) = getDisplayDimensions(applicationContext)
                        val isLeft = (searchLayoutParams?.x ?: 0) <= displayWidth / 2
                        searchLayoutParams?.x = if (isLeft) 0 else displayWidth
                        save("search_icon_position", if (isLeft) QuickTranslatorAccessibilityService.LEFT_POSITION else QuickTranslatorAccessibilityService.RIGHT_POSITION)
                        search?.setImageResource(if (isLeft) R.drawable.ic_floating_icon_left else R.drawable.ic_floating_icon_right)
                        try {
                            windowManager?.updateViewLayout(search, searchLayoutParams)
                        } catch (_: Exception) {
                        }
                    }
                }
                return true
            }
        })
    }

    /**
     * Top half of the icon in screen coordinates, the part that is matched against text.
     */
    internal fun getSearchIconRect(view: View?): Rect {
        val point = IntArray(2)
        view?.getLocationOnScreen(point)
        return Rect(point[0], point[1], point[0] + (view?.width ?: 0), point[1] + (view?.height ?: 0) / 2)
    }

    private fun captureScreen(): Bitmap? = try {
        imageReader?.acquireLatestImage()?.use { image ->
            val plane = image.planes[0]
            val rowPadding = plane.rowStride - plane.pixelStride * image.width
            Bitmap.createBitmap(image.width + rowPadding / plane.pixelStride, image.height, Bitmap.Config.ARGB_8888)
                .apply { copyPixelsFromBuffer(plane.buffer) }
        }
    } catch (_: Exception) {
        null
    }

    /**
     * Reads the current screen and hands the first text line under the icon to the callback, or
     * null when there is no capture or no text there.
     */
    internal fun clickAtPosition(onNodeFound: (TextBlockModel?) -> Unit) {
        val bitmap = captureScreen() ?: return onNodeFound(null)
        val iconRect = getSearchIconRect(search)
        try {
            ProcessBitmapCoroutine(bitmap, { text ->
                val line = text.textBlocks.flatMap { it.lines }
                    .firstOrNull { line -> line.boundingBox?.let { Rect(it).intersect(iconRect) } == true }
                val box = line?.boundingBox
                ClickAtPositionCoroutine(onNodeFound, box?.let { TextBlockModel(line?.text ?: "", it.left, it.top, it.right, it.bottom) }).run()
            }, { onNodeFound(null) }).run()
        } catch (_: Exception) {
            onNodeFound(null)
        }
    }

    /**
     * Translates when characters remain or ads are removed; otherwise the premium bar is shown.
     */
    internal fun initiateTranslation(textBlockModel: TextBlockModel) {
        val total = if (contain(TOTAL_KEY) && getLong(TOTAL_KEY) > 0L) getLong(TOTAL_KEY) else 0L
        val used = if (contain(USED_KEY) && getLong(USED_KEY) > 0L) getLong(USED_KEY) else 0L
        if (total - used > 0 || (contain("is_ads_removed") && getBoolean("is_ads_removed"))) {
            InitiateTranslationCoroutine(this, textBlockModel).run()
        } else {
            isTranslateTextLoading = false
            showPremiumDialog()
        }
    }

    /**
     * Same rule as the accessibility service: used grows by the count until it reaches the total,
     * then both reset to 0.
     */
    internal fun calculateRemainingCharCount(currentInputCharCount: Int) {
        val total = if (contain(TOTAL_KEY) && getLong(TOTAL_KEY) > 0L) getLong(TOTAL_KEY) else 0L
        val used = (if (contain(USED_KEY) && getLong(USED_KEY) > 0L) getLong(USED_KEY) else 0L) + currentInputCharCount
        if (total > used) {
            save(USED_KEY, used)
        } else {
            save(TOTAL_KEY, 0L)
            save(USED_KEY, 0L)
        }
    }

    internal fun sendActionToQuickTranslatorScreen(actionType: String?) {
        LocalBroadcastManager.getInstance(applicationContext)
            .sendBroadcast(Intent(CUSTOM_ACCESSIBILITY_ACTION).putExtra(ACTION_TYPE, actionType ?: ""))
    }

    /**
     * Shows the result bar over the text block's bounds, with its progress bar running.
     */
    internal fun showTranslatedTextLayout(textBlockModel: TextBlockModel?): Pair<TextView?, ProgressBar?> {
        textBlockModel ?: return null to null
        val floatingLayout = FrameLayout(applicationContext)
        LayoutInflater.from(applicationContext).inflate(R.layout.floating_bar, floatingLayout)
        val rvQuickTranslator = floatingLayout.findViewById<RelativeLayout>(R.id.rvQuickTranslator)
        val translateTextView = floatingLayout.findViewById<TextView>(R.id.translateTextView)
        val progressBar = floatingLayout.findViewById<ProgressBar>(R.id.progressBar)
        val (width, _) = getDisplayDimensions(applicationContext)
        val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, textBlockModel.bottom - textBlockModel.top + 30)
        params.leftMargin = textBlockModel.left - 15
        params.rightMargin = width - (textBlockModel.right + 15)
        params.topMargin = textBlockModel.top - 15
        rvQuickTranslator?.layoutParams = params
        translateTextView?.gravity = Gravity.CENTER_VERTICAL
        parentLayout?.visibility = View.VISIBLE
        parentLayout?.removeAllViews()
        parentLayout?.addView(floatingLayout, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        return translateTextView to progressBar
    }

    private fun showPremiumDialog() {
        val premiumLayout = FrameLayout(applicationContext)
        LayoutInflater.from(applicationContext).inflate(R.layout.dialog_premium, premiumLayout)
        premiumLayout.findViewById<View>(R.id.clPremium)?.setOnClickListener {
            startActivity(
                Intent(applicationContext, HomeActivity::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .putExtra("DEEPLINK_DATA_KEY", "quicktranslator")
            )
            resetView()
        }
        premiumLayout.findViewById<View>(R.id.ivCrossBtn)?.setOnClickListener { resetView() }
        parentLayout?.visibility = View.VISIBLE
        parentLayout?.addView(premiumLayout, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    private fun resetView() {
        selectedNodeInfo = null
        parentLayout?.visibility = View.GONE
        parentLayout?.removeAllViews()
        coroutineJob?.cancel()
    }

    /**
     * Refreshes which models are on the device, then runs the callback.
     */
    internal fun updateLanguage(onFetchDownloadedModels: () -> Unit) {
        mLanguageModelHelper = LanguageModelHelper()
        mLanguageModelHelper?.fetchDownloadedModels { downloadedModels ->
            isNeedToDownloadAnyLanguage =
                !(downloadedModels.contains(mSourceLanguage.code) && downloadedModels.contains(mTargetLanguage.code))
            onFetchDownloadedModels()
        }
    }

    /**
     * The server translator; the request runs on IO and the callbacks on Main.
     */
    internal fun getTranslatorGPTApi(
        sourceLang: String,
        targetLang: String,
        inputText: String,
        onSuccess: (String) -> Unit,
        onError: (String) -> Unit
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = quickTranslatorRepository.translateText(sourceLang, targetLang, inputText)
                val body = response.body()
                withContext(Dispatchers.Main) {
                    if (response.isSuccessful && body != null) {
                        onSuccess(quickTranslatorRepository.parseTranslatedInputText(inputText, body).joinToString(", "))
                    } else {
                        isTranslateTextLoading = false
                        onError("GPT Translation Error: ${response.errorBody()?.string()}")
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    isTranslateTextLoading = false
                    onError(e.message ?: "")
                }
            }
        }
    }

    /**
     * The on-device translator; missing models are downloaded first when a network exists.
     */
    internal fun getTranslatedText(textBlockModel: TextBlockModel?) {
        if (isNeedToDownloadAnyLanguage) {
            val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            if (connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) == null) {
                isTranslateTextLoading = false
                Toast.makeText(applicationContext, getString(R.string.check_your_internet), Toast.LENGTH_SHORT).show()
                return
            }
            if (isSourceLanguageDownload) mLanguageModelHelper?.downloadLanguage(mSourceLanguage) { _, _ -> }
            if (isTargetLanguageDownload) mLanguageModelHelper?.downloadLanguage(mTargetLanguage) { _, _ -> }
        }
        val options = TranslatorOptions.Builder()
            .setSourceLanguage(mSourceLanguage.code).setTargetLanguage(mTargetLanguage.code).build()
        val translator = Translation.getClient(options)
        translator.downloadModelIfNeeded().onSuccessTask { translator.translate(textBlockModel?.text.toString()) }
            .addOnSuccessListener { translated ->
                InitiateTranslationCoroutine.updateTranslationResult(showTranslatedTextLayout(textBlockModel), this, translated ?: "")
            }
            .addOnFailureListener { isTranslateTextLoading = false }
            .addOnCompleteListener { translator.close() }
    }

    override fun onDestroy() {
        resetView()
        try {
            search?.let { windowManager?.removeView(it) }
            parentLayout?.let { windowManager?.removeView(it) }
        } catch (_: Exception) {
        }
        virtualDisplay?.release()
        imageReader?.close()
        mediaProjection?.stop()
        super.onDestroy()
    }

    /**
     * The system ends the projection (for example from the status bar): the service stops with it.
     */
    inner class MediaProjectionStopCallback : MediaProjection.Callback() {
        override fun onStop() {
            Handler(Looper.getMainLooper()).post { stopSelf() }
        }
    }

    companion object {
        private const val ACTION_START = "media_projection_start"
        private const val ACTION_STOP = "media_projection_stop"
        private const val ACTION_START_FOREGROUND_NOTIFICATION = "media_projection_start_foreground_notification"
        private const val ACTION_STOP_FOREGROUND_NOTIFICATION = "media_projection_stop_foreground_notification"
        private const val EXTRA_RESULT_CODE = "result_code"
        private const val EXTRA_DATA = "data"
        private const val TOTAL_KEY = "TOTAL_REWARDED_CHARACTER_COUNT_KEY"
        private const val USED_KEY = "used_rewarded_character_count_key"

        fun getStartMediaProjectionServiceIntent(context: Context?, resultCode: Int, data: Intent): Intent =
            Intent(context, MediaProjectionService::class.java).setAction(ACTION_START)
                .putExtra(EXTRA_RESULT_CODE, resultCode).putExtra(EXTRA_DATA, data)

        fun getStopMediaProjectionServiceIntent(context: Context?): Intent =
            Intent(context, MediaProjectionService::class.java).setAction(ACTION_STOP)

        fun getStartForegroundNotificationIntent(context: Context?): Intent =
            Intent(context, MediaProjectionService::class.java).setAction(ACTION_START_FOREGROUND_NOTIFICATION)

        fun getStopForegroundNotificationIntent(context: Context?): Intent =
            Intent(context, MediaProjectionService::class.java).setAction(ACTION_STOP_FOREGROUND_NOTIFICATION)
    }
}
