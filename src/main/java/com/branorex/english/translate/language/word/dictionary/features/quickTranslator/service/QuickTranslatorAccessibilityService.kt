/*
 * Runs an accessibility service that keeps a draggable floating icon over other apps and
 * translates the on-screen text the icon is held over. A touch down snapshots the active window's
 * node tree into screenNodeInfo. When the drag slows, clickAtPosition walks that tree for a
 * visible text node under the icon's top half, updateLanguage checks which ML Kit models are on
 * the device, and initiateTranslation goes on only if a rewarded character balance remains or ads
 * are removed. Otherwise it shows a premium dialog. The translation bar, the tap dialog and the
 * premium dialog are all added as children of one full-screen parentLayout overlay, which
 * resetView empties and hides. onAccessibilityEvent hides the icon whenever the permissions, saved
 * switches or lock state rule the feature out.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.service

import android.accessibilityservice.AccessibilityService
import android.annotation.SuppressLint
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.graphics.Rect
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.mlkit.nl.translate.TranslateLanguage
import com.google.mlkit.nl.translate.TranslateRemoteModel
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.Translator
import com.google.mlkit.nl.translate.TranslatorOptions
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.db.DBUtil
import com.branorex.english.translate.language.word.dictionary.features.newui.home.HomeActivity
import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.repository.QuickTranslatorRepository
import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.utils.AccessiblityDisabledNotifications
import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.utils.QuickTranslatorStickyNotification
import com.branorex.english.translate.language.word.dictionary.translator.model.Language
import com.branorex.english.translate.language.word.dictionary.translator.utils.LanguageModelHelper
import com.branorex.english.translate.language.word.dictionary.utils.createFirebaseEvent
import com.branorex.english.translate.language.word.dictionary.utils.getDisplayDimensions
import com.branorex.english.translate.language.word.dictionary.utils.isAppLanguage
import com.branorex.english.translate.language.word.dictionary.utils.getStringRes
import com.branorex.english.translate.language.word.dictionary.utils.isDisplayOverlayAndAccessibilityPermissionEnable
import com.branorex.english.translate.language.word.dictionary.utils.isServiceRunning
import com.branorex.english.translate.language.word.dictionary.utils.contain
import com.branorex.english.translate.language.word.dictionary.utils.getBoolean
import com.branorex.english.translate.language.word.dictionary.utils.getLong
import com.branorex.english.translate.language.word.dictionary.utils.getString
import com.branorex.english.translate.language.word.dictionary.utils.save

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.math.abs
import kotlin.math.sqrt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt injects the three lateinit fields declared further down, so the callbacks that use them
 * first check isInitialized before calling them.
 */
@AndroidEntryPoint
class QuickTranslatorAccessibilityService : Hilt_QuickTranslatorAccessibilityService() {

    /**
     * The floating icon, added to the window manager once in onServiceConnected; later code only
     * changes its visibility, image and searchLayoutParams position.
     */
    internal var search: ImageView? = null
    /**
     * Full-screen host overlay, kept GONE while idle; the translation bar and the dialogs are
     * added as its children and removed again by resetView.
     */
    internal var parentLayout: FrameLayout? = null
    /**
     * Root of the active window's node tree, taken at touch down and on accessibility events; it
     * keeps its previous value when rootInActiveWindow is null, and clickAtPosition searches from
     * it.
     */
    internal var screenNodeInfo: AccessibilityNodeInfo? = null
    /**
     * Output of the clickAtPosition walk; it is nulled before each search and by resetView, so a
     * stale node from an earlier gesture is never translated.
     */
    internal var selectedNodeInfo: AccessibilityNodeInfo? = null
    private var searchLayoutParams: WindowManager.LayoutParams? = null

    private var windowManager: WindowManager? = null
    /**
     * Becomes true once a single move step passes thresholdPx and stays true for the rest of the
     * gesture; until then the icon does not follow the finger and a release counts as a tap.
     */
    private var isStartMoving: Boolean = false
    /**
     * Cleared together with selectedNodeInfo before each search and in resetView.
     */
    internal val nodeInfoList: MutableList<AccessibilityNodeInfo> = ArrayList()
    /**
     * Default pair is English to Hindi; getMTranslatorOptions and handleDownloadedModels read
     * these two fields whenever they run.
     */
    internal var mSourceLanguage: Language = Language(TranslateLanguage.ENGLISH)
    internal var mTargetLanguage: Language = Language(TranslateLanguage.HINDI)
    /**
     * The pending node search; it is cancelled before a new one starts and in resetView, so at
     * most one search launched from the touch handler is pending.
     */
    private var coroutineJob: Job? = null
    /**
     * True from touch down until a drag ends; while it is true, onAccessibilityEvent keeps the
     * screenNodeInfo snapshot unless it is null, so the tree searched matches the screen at touch
     * down.
     */
    private var isActionMoveEnabled = false
    /**
     * Set when a node is handed to translation; while true, slow movements return without
     * searching. Success, failure, the server error paths and the next touch down clear it.
     */
    internal var isTranslateTextLoading = false
    /**
     * Set at touch down; the first accessibility event after a drag ends sees it still true, skips
     * resetView so the fresh translation stays visible, and then copies isActionMoveEnabled into
     * it.
     */
    private var isMagnifierIconMoving = false
    private var parentLayoutParams: WindowManager.LayoutParams? = null
    /**
     * Written by handleDownloadedModels and read by getTranslatedText to decide whether models
     * must be downloaded before translating.
     */
    private var isNeedToDownloadAnyLanguage = false
    /**
     * Both download flags default to true, so getTranslatedText asks the helper for both the
     * source and the target model.
     */
    internal var isSourceLanguageDownload = true
    internal var isTargetLanguageDownload = true
    /**
     * Relocation mode, armed by the Move action of the tap dialog: the next drag shows the move
     * image, never starts a translation, and on release snaps the icon to the nearer edge and
     * saves that side.
     */
    private var changeSearchIconDirection = false
    private var mLanguageModelHelper: LanguageModelHelper? = null
    /**
     * Filled from dpToPx(thresholdDp) in onServiceConnected; at density 3 that gives 15px. The
     * touch handler falls back to 15F if it is null.
     */
    private var thresholdPx: Float? = 0F


    /**
     * The system calls this once the service is bound. It creates both overlays, adds them hidden,
     * and wires their listeners; nothing is shown until onAccessibilityEvent makes the icon
     * visible.
     */
    override fun onServiceConnected() {
        super.onServiceConnected()
        // Get the WindowManager to add/remove views
        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager

        // Calculate the threshold distance in pixels
        thresholdPx = dpToPx(thresholdDp)

        // Initialize the floating ImageView
        search = ImageView(applicationContext)

        // The icon is square with side dimen / 21, taking dimen from the second value of the
        // display pair; for example, 2100 gives a 100px icon.
        val (displayWidth, dimen) = getDisplayDimensions(applicationContext)

        // Initialize the layout parameters for the floating ImageView
        searchLayoutParams = WindowManager.LayoutParams(
            dimen / 21,
            dimen / 21,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            else WindowManager.LayoutParams.TYPE_PHONE,
            8 /* FLAG_NOT_FOCUSABLE */,
            PixelFormat.TRANSLUCENT
        )

        // Restores the side saved by moveToDefaultSide: the right side sets x to the full display
        // width with the right-facing image, and anything else, including no saved value, puts the
        // icon at x 0.
        if (contain("search_icon_position") && getString("search_icon_position") == RIGHT_POSITION) {
            searchLayoutParams?.x = displayWidth
            search?.setImageResource(R.drawable.ic_floating_icon_right)
        } else {
            searchLayoutParams?.x = 0
            search?.setImageResource(R.drawable.ic_floating_icon_left)
        }


        // Vertical offset of the floating icon
        searchLayoutParams?.y = resources.displayMetrics.heightPixels / 12
        searchLayoutParams?.gravity = Gravity.START

        // Gesture exclusion exists only from Android 10, where it keeps system back swipes from
        // taking drags that start on the icon. The icon is measured here before it is added to any
        // window, and any failure is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                val iconRect = Rect()
                search?.getGlobalVisibleRect(iconRect)
                val exclusionRect = Rect(
                    0, 0,
                    iconRect.right + 200,
                    iconRect.bottom + 200
                )
                search?.systemGestureExclusionRects = listOf(exclusionRect)
            } catch (_: Exception) {

            }
        }

        // addView throws IllegalStateException when the view is already attached, so the view is
        // removed and added again. Any other exception leaves the icon unattached, and later
        // layout updates on it fall into their own catch blocks.
        try {
            windowManager?.addView(search, searchLayoutParams)
        } catch (e: IllegalStateException) {
            try {
                windowManager?.removeView(search)
            } catch (e: IllegalArgumentException) { /* View wasn't attached */ }
            windowManager?.addView(search, searchLayoutParams)
        } catch (e: Exception){
        }
        // Starts hidden; onAccessibilityEvent shows it only after every enabling check passes.
        if(search?.visibility != View.GONE){
            search?.visibility = View.GONE
        }

        parentLayoutParams = WindowManager.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            else WindowManager.LayoutParams.TYPE_PHONE,
            8 /* FLAG_NOT_FOCUSABLE */,
            PixelFormat.TRANSLUCENT
        )
        // The host handles dismissal itself: the back key closes the overlay and is consumed, and
        // the system closing its dialogs for home or recents also closes it, while other keys take
        // the normal route.
        parentLayout = object : FrameLayout(applicationContext) {
            override fun dispatchKeyEvent(event: KeyEvent): Boolean {
                return if (event.keyCode == KeyEvent.KEYCODE_BACK) {
                    resetView()
                    true
                } else {
                    super.dispatchKeyEvent(event)
                }
            }

            override fun onCloseSystemDialogs(reason: String) {
                if (reason == "homekey" || reason == "recentapps") {
                    resetView()
                }
            }
        }
        // Same attach-or-reattach sequence as for the icon, with other exceptions ignored.
        try {
            windowManager?.addView(parentLayout, parentLayoutParams)
        } catch (e: IllegalStateException) {
            try {
                windowManager?.removeView(parentLayout)
            } catch (e: IllegalArgumentException) { /* View wasn't attached */
            }
            windowManager?.addView(parentLayout, parentLayoutParams)
        } catch (e: Exception) {
        }
        if (parentLayout?.visibility != View.GONE) {
            parentLayout?.visibility = View.GONE
        }

        // Must run after both views exist, because the listeners are set on search and
        // parentLayout.
        configureTouchListener()

        // Language code to display name table; it is refilled on every connect, so repeated
        // connects overwrite the same five keys.
        translatorGPTArrayList["en"] = "English"
        translatorGPTArrayList["hi"] = "Hindi"
        translatorGPTArrayList["ta"] = "Tamil"
        translatorGPTArrayList["te"] = "Telgu"
        translatorGPTArrayList["mr"] = "Marathi"
    }

    /**
     * Tapping an empty part of the host closes whatever it shows; the icon's listener below turns
     * touches into drags, taps or translation triggers.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun configureTouchListener() {
        parentLayout?.setOnClickListener {
            resetView()
        }

        // These fields belong to one listener instance and are reset at every ACTION_DOWN, so each
        // gesture starts from fresh values.
        search?.setOnTouchListener(object : View.OnTouchListener {
            private var initialX = 0
            private var initialY = 0
            private var initialTouchX = 0f
            private var initialTouchY = 0f
            private var mLastX = 0f
            private var mLastY = 0f
            private var mLastTime: Long = 0
            // Units are pixels per millisecond: moving less than 1px in 20ms (0.05 × 20) in both
            // axes counts as a pause.
            var slowSpeedThreshold: Float = 0.05f // Speed threshold for slow movement
            private var startMovingTime: Long = 0L
            private var prevX = 0F
            private var prevY = 0F

            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    // Records the icon's window position and the raw finger position, closes any
                    // earlier result, and snapshots the window tree the drag will search.
                    MotionEvent.ACTION_DOWN -> {
                        initialX = searchLayoutParams?.x ?: 0
                        initialY = searchLayoutParams?.y ?: 0
                        initialTouchX = event.rawX
                        initialTouchY = event.rawY
                        prevX = event.rawX
                        prevY = event.rawY
                        isStartMoving = false
                        startMovingTime = System.currentTimeMillis()

                        // Store the starting time and touch coordinates
                        mLastTime = System.currentTimeMillis()
                        mLastX = event.x
                        mLastY = event.y

                        resetView()
                        // The root can be null during window changes; the previous snapshot is
                        // then kept instead of losing the search target.
                        screenNodeInfo = rootInActiveWindow ?: screenNodeInfo
                        isActionMoveEnabled = true
                        isMagnifierIconMoving = true
                        isTranslateTextLoading = false
                        return true
                    }

                    // Steps are measured between consecutive events, not from the start; for
                    // example, dx 3 and dy 4 give 5px, which is under a 15px threshold, so slow
                    // creeping never starts a drag.
                    MotionEvent.ACTION_MOVE -> {
                        val dx = event.rawX - prevX
                        val dy = event.rawY - prevY
                        val distance = sqrt((dx * dx + dy * dy).toDouble())
                        if (distance > thresholdPx ?: 15F) {
                            isStartMoving = true
                            if (!changeSearchIconDirection) {
                                // In relocation mode the move image set by the dialog stays;
                                // otherwise the drag image replaces the edge image.
                                search?.setImageResource(R.drawable.search)
                            }
                        }
                        prevX = event.rawX
                        prevY = event.rawY

                        if (search != null && isStartMoving) {
                            // New position is the start position plus the finger's travel, raised
                            // by one icon height so it sits above the finger; for example, start y
                            // 200, travel 300 and height 100 give y 400.
                            searchLayoutParams?.x =
                                initialX + (event.rawX - initialTouchX).toInt()
                            searchLayoutParams?.y =
                                initialY + (event.rawY - initialTouchY).toInt() - search?.height!!
                            windowManager?.updateViewLayout(search, searchLayoutParams)
                        }

                        // Pause detection runs only for translation drags, never in relocation
                        // mode.
                        if (!changeSearchIconDirection && isStartMoving) {
                            // Get the current time and the x, y coordinates of the touch event
                            val currentTime = System.currentTimeMillis()
                            val x = event.x
                            val y = event.y

                            // Calculate the speed of movement
                            val timeDelta = currentTime - mLastTime
                            // Two events in the same millisecond make timeDelta 0, and the float
                            // division then gives infinity or NaN, both of which fail the slow
                            // check below, so no search starts for that event.
                            val xSpeed = (x - mLastX) / timeDelta
                            val ySpeed = (y - mLastY) / timeDelta

                            // Set the current values as the last values for the next calculation
                            mLastTime = currentTime
                            mLastX = x
                            mLastY = y

                            // Check if the movement speed is slow enough to trigger the translation
                            if (abs(xSpeed) < slowSpeedThreshold && abs(ySpeed) < slowSpeedThreshold) {

                                // Only one translation at a time; later pauses are ignored until
                                // the flag is cleared.
                                if(isTranslateTextLoading){
                                    return true
                                }

                                // The launched block switches straight to the main thread, so the
                                // tree walk, overlay changes and state writes all run there;
                                // cancelling the earlier job drops a search not yet started.
                                coroutineJob?.cancel()
                                coroutineJob = CoroutineScope(Dispatchers.IO).launch {
                                    withContext(Dispatchers.Main) {
                                        if (search == null) {
                                            resetView()
                                        } else {
                                            selectedNodeInfo = null
                                            nodeInfoList.clear()
                                            // Find the text node under the floating icon
                                            clickAtPosition(screenNodeInfo)
                                            val node = selectedNodeInfo
                                            if (node != null) {
                                                isTranslateTextLoading = true
                                                // updateLanguage decides whether models must be
                                                // downloaded before initiateTranslation runs;
                                                // TEXTVIEW_TYPE makes the result appear in the
                                                // overlay bar instead of being written into the
                                                // node.
                                                updateLanguage {
                                                    initiateTranslation(node, TEXTVIEW_TYPE)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        return true
                    }

                    // A drag held for at least 100ms, or relocation mode, snaps the icon back to
                    // an edge; anything else counts as a tap. For example, a touch that passed the
                    // threshold but was released after 80ms opens the tap dialog.
                    MotionEvent.ACTION_UP -> {
                        val timeDiff = System.currentTimeMillis() - startMovingTime
                        if ((isStartMoving && timeDiff >= 100L) || changeSearchIconDirection) {
                            // moveToDefaultSide clears changeSearchIconDirection, so the check
                            // just below is always true here: both drags and relocations restore
                            // the edge image and clear isActionMoveEnabled.
                            moveToDefaultSide()
                            if (!changeSearchIconDirection) {
                                isActionMoveEnabled = false
                                if (contain(
                                        "search_icon_position"
                                    ) && getString(
                                        "search_icon_position"
                                    ) == RIGHT_POSITION
                                ) {
                                    search?.setImageResource(R.drawable.ic_floating_icon_right)
                                } else {
                                    search?.setImageResource(R.drawable.ic_floating_icon_left)
                                }
                                moveToDefaultSide()
                            }
                            return true
                        }else{
                            // On a tap isActionMoveEnabled stays true from touch down, so
                            // accessibility events neither refresh the snapshot nor call
                            // resetView, and the dialog stays up until one of its actions or the
                            // host closes it.
                            if (contain(
                                    "search_icon_position"
                                ) && getString(
                                    "search_icon_position"
                                ) == RIGHT_POSITION
                            ) {
                                search?.setImageResource(R.drawable.ic_floating_icon_right)
                            } else {
                                search?.setImageResource(R.drawable.ic_floating_icon_left)
                            }
                            moveToDefaultSide()
                            showScreenAccessDialog()
                        }
                        return true
                    }
                }
                // Other actions, including ACTION_CANCEL, are not consumed, and the icon stays
                // where the last move put it.
                return false
            }
        })
    }

    /**
     * Starts only when the active network has capabilities; each requested model is downloaded
     * through the helper, and a successful download refreshes its list of models. With no helper
     * set by updateLanguage, nothing is started.
     */
    private fun downloadAnyLanguage(
        isSourceLanguageDownload: Boolean, isTargetLanguageDownload: Boolean
    ) {
        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.getNetworkCapabilities(
            connectivityManager.activeNetwork
        )
        activeNetwork ?: return
        if (isSourceLanguageDownload) {
            mLanguageModelHelper?.downloadLanguage(mSourceLanguage) { isSuccess, _ ->
                if (isSuccess) {
                    mLanguageModelHelper?.fetchDownloadedModels()
                }
            }
        }
        if (isTargetLanguageDownload) {
            mLanguageModelHelper?.downloadLanguage(mTargetLanguage) { isSuccess, _ ->
                if (isSuccess) {
                    mLanguageModelHelper?.fetchDownloadedModels()
                }
            }
        }
    }

    /**
     * Built when the service object is constructed, from the default language pair.
     */
    val options = getMTranslatorOptions(mSourceLanguage)

    /**
     * Pairs the given source with the current target field, so a change to mTargetLanguage affects
     * every client built afterwards.
     */
    private fun getMTranslatorOptions(
        source: Language
    ): TranslatorOptions {
        return TranslatorOptions.Builder()
            .setSourceLanguage(source.code).setTargetLanguage(mTargetLanguage.code)
            .build()
    }

    /**
     * Each call builds a new ML Kit client; the callers close it in their completion listeners.
     */
    private fun getMTranslatorClient(
        source: Language
    ): Translator {
        return Translation.getClient(
            getMTranslatorOptions(source)
        )
    }

    /**
     * Reads the framework's status bar height, or 0 when that resource is absent;
     * showTranslatedTextLayout subtracts it to turn screen coordinates into overlay coordinates.
     */
    @SuppressLint("DiscouragedApi")
    private fun getStatusBarHeight(): Int {
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else {
            0
        }
    }

    /**
     * When the system unbinds the service, a notification is posted about accessibility being
     * disabled; any failure is ignored so unbinding still completes.
     */
    override fun onUnbind(intent: Intent?): Boolean {
        try {
            if (::accessiblityDisabledNotifications.isInitialized) {
                accessiblityDisabledNotifications.createAccessiblityDisabledNotification()
            }
        } catch (_: Exception) {
        }
        return super.onUnbind(intent)
    }

    override fun onRebind(intent: Intent) {
        super.onRebind(intent)
    }

    /**
     * Any one of five checks hides the feature: overlay or accessibility permission missing, the
     * enable switch absent or false, hybrid mode not selected, or the device locked. The icon is
     * then put back at its saved side, any result is closed and the icon hidden.
     */
    override fun onAccessibilityEvent(accessibilityEvent: AccessibilityEvent) {
        if (!isDisplayOverlayAndAccessibilityPermissionEnable(applicationContext) ||
            !contain("is_quick_translator_enabled") ||
            !getBoolean("is_quick_translator_enabled") ||
            getString("quick_translate_hybrid_mode") != "hybrid_mode_enabled" ||
            isDeviceLocked(applicationContext)
        ) {
            try {
                if (searchLayoutParams != null) {
                    val (displayW, _) = getDisplayDimensions(applicationContext)
                    if (contain("search_icon_position") &&
                        getString(
                            "search_icon_position"
                        ) == RIGHT_POSITION
                    ) {
                        searchLayoutParams?.x = displayW
                        search?.setImageResource(R.drawable.ic_floating_icon_right)
                    } else {
                        searchLayoutParams?.x = 0
                        search?.setImageResource(R.drawable.ic_floating_icon_left)
                    }

                    // Vertical offset of the floating icon
                    searchLayoutParams?.y =
                        resources.displayMetrics.heightPixels / 12
                    windowManager?.updateViewLayout(search, searchLayoutParams)
                }
                resetView()
                search?.visibility = View.GONE
            } catch (_: Exception) {
            }
            return
        }
        // When the feature is allowed, the icon is shown and both the sticky and the
        // accessibility-disabled notifications are cancelled, since the service is now active.
        search?.visibility = View.VISIBLE
        try {
            if (::quickTranslatorStickyNotification.isInitialized) {
                quickTranslatorStickyNotification.cancelNotificationBar()
            }
        } catch (_: Exception) {
        }
        try {
            if (::accessiblityDisabledNotifications.isInitialized) {
                accessiblityDisabledNotifications.cancelAccessiblityDisabledNotificationBar()
            }
        } catch (_: Exception) {
        }

        try {
            // Outside a drag the snapshot follows the screen. Right after a drag ends, the first
            // event skips resetView so a new translation survives; the next event closes it.
            if (!isActionMoveEnabled || screenNodeInfo == null) {
                screenNodeInfo = rootInActiveWindow ?: screenNodeInfo
                if (!isMagnifierIconMoving) {
                    resetView()
                }
                isMagnifierIconMoving = isActionMoveEnabled
            }
            search?.visibility = View.VISIBLE
        } catch (_: Exception) {
        }
    }

    /**
     * In relocation mode the side is picked by x: on a 1080px screen x 540 goes left and x 541
     * goes right, and the choice is saved. Otherwise the saved side is applied again. Relocation
     * mode always ends here.
     */
    private fun moveToDefaultSide() {
        if (searchLayoutParams != null) {
            val (displayW, _) = getDisplayDimensions(applicationContext)
            if (changeSearchIconDirection) {
                val xPos = searchLayoutParams?.x ?: 0
                if (xPos < displayW / 2 || xPos == (displayW / 2)) {
                    searchLayoutParams?.x = 0
                    save("search_icon_position", LEFT_POSITION)
                } else {
                    searchLayoutParams?.x = displayW
                    save("search_icon_position", RIGHT_POSITION)
                }
            } else if (contain("search_icon_position") &&
                getString("search_icon_position") == RIGHT_POSITION) {
                searchLayoutParams?.x = displayW
            } else {
                searchLayoutParams?.x = 0
            }
            windowManager?.updateViewLayout(search, searchLayoutParams)
            changeSearchIconDirection = false
        }
    }

    /**
     * Covers only the top half of the icon: an icon at (300, 800) with size 100 gives Rect(300,
     * 800, 400, 850). Width and height always come from search, whatever view is passed in.
     */
    internal fun getSearchIconRect(view: View?): Rect {
        val point = IntArray(2)
        view?.getLocationOnScreen(point)
        return Rect(
            point[0],
            point[1],
            (point[0] + search?.width!!),
            (point[1] + (search?.height!! / 2))
        )
    }

    /**
     * Depth-first walk in pre-order that checks a node before its children; a later match
     * overwrites an earlier one, so a child beats its parent and the last matching sibling wins. A
     * null child from getChild simply returns.
     */
    internal fun clickAtPosition(
        node: AccessibilityNodeInfo?
    ) {
        node ?: return
        if (node.childCount == 0) {
            val rect = Rect()
            node.getBoundsInScreen(rect)
            // Rect.intersect changes rect in place, but only its boolean result is used; nodes
            // that are hidden or have null or empty text are skipped.
            if (rect.intersect(getSearchIconRect(search)) && node.isVisibleToUser) {
                val modifiedText: CharSequence? = node.text
                if (!modifiedText.isNullOrEmpty()) {
                    selectedNodeInfo = node
                }
            }

        } else {
            val rect = Rect()
            node.getBoundsInScreen(rect)
            if (rect.intersect(getSearchIconRect(search)) && node.isVisibleToUser) {
                val modifiedText: CharSequence? = node.text
                if (!modifiedText.isNullOrEmpty()) {
                    selectedNodeInfo = node
                }
            }
            for (index in 0 until node.childCount) {
                clickAtPosition(
                    node.getChild(index)
                )
            }
        }
    }

    /**
     * Adds the new characters to the used count; once used reaches the total, both counters reset
     * to 0. Example: total 1000, used 950, plus 60 gives 1010, so both become 0; plus 40 would
     * save 990.
     */
    internal fun calculateRemainingCharCount(currentInputCharCount: Int){
        val totalCharcount = if (contain(
                "TOTAL_REWARDED_CHARACTER_COUNT_KEY"
            ) && getLong("TOTAL_REWARDED_CHARACTER_COUNT_KEY") > 0L) getLong(
                "TOTAL_REWARDED_CHARACTER_COUNT_KEY"
            ) else 0L
        // The used count is read only when the total key exists; a missing or non-positive value
        // counts as 0.
        var usedCharCount = if (contain(
                "TOTAL_REWARDED_CHARACTER_COUNT_KEY"
            ) && getLong("used_rewarded_character_count_key") > 0L) getLong(
                "used_rewarded_character_count_key"
            ) else 0L

        usedCharCount += currentInputCharCount
        if (totalCharcount > usedCharCount) {
            save(
                "used_rewarded_character_count_key", usedCharCount
            )
        } else {
            save(
                "TOTAL_REWARDED_CHARACTER_COUNT_KEY", 0L
            )
            save(
                "used_rewarded_character_count_key", 0L
            )
        }
    }

    /**
     * Remaining balance is total minus used, each taken as 0 when absent or non-positive; 1000
     * minus 950 leaves 50 and translation goes ahead. Removed ads skip the balance check.
     */
    internal fun initiateTranslation(txtNode: AccessibilityNodeInfo?, type: String) {
        val exhaustedCharacterCount =
            (if (contain(
                    "TOTAL_REWARDED_CHARACTER_COUNT_KEY"
                ) && getLong(
                    "TOTAL_REWARDED_CHARACTER_COUNT_KEY"
                ) > 0L) getLong(
                "TOTAL_REWARDED_CHARACTER_COUNT_KEY"
            ) else 0L) - (if (contain(
                    "used_rewarded_character_count_key"
                ) && getLong(
                    "used_rewarded_character_count_key"
                ) > 0L) getLong(
                "used_rewarded_character_count_key"
            ) else 0L)
        if (exhaustedCharacterCount > 0 || (contain("is_ads_removed") && getBoolean(
                "is_ads_removed"))
        ) {
            // Online with the translator API on, the server translates; otherwise, and when the
            // server fails, the on-device translator does.
            CoroutineScope(Dispatchers.Main).launch {
                InitiateTranslationAction(this@QuickTranslatorAccessibilityService, type, txtNode).run(this)
            }
        } else {
            // With no balance, the nudge event is logged and the premium dialog opens;
            // isTranslateTextLoading keeps the value the caller set until the next touch down
            // clears it.
            try {
                createFirebaseEvent(
                    "quick_translate",
                    "premium_exhaust_nudges_appeared",
                    "quick_translate_premium_exhaust_nudges_appeared",
                    applicationContext
                )
            } catch (_: Exception) {
            }
            showPremiumDialog()
        }
    }

    /**
     * Closes every overlay child and stops a pending search; the icon itself and
     * isTranslateTextLoading are left as they are.
     */
    private fun resetView() {
        selectedNodeInfo = null
        if (parentLayout?.visibility != View.GONE) {
            parentLayout?.visibility = View.GONE
        }
        parentLayout?.removeAllViews()
        nodeInfoList.clear()
        coroutineJob?.cancel()
    }

    override fun onInterrupt() {

    }

    /**
     * Back and home close the overlay, but the event is still passed to super, so the key is not
     * consumed here.
     */
    override fun onKeyEvent(event: KeyEvent?): Boolean {
        if ((event?.keyCode == KeyEvent.KEYCODE_BACK) || (event?.keyCode == KeyEvent.KEYCODE_HOME)) {
            resetView()
        }
        return super.onKeyEvent(event)
    }

    /**
     * Initialized when the object is constructed, so it is ready before onServiceConnected
     * converts it.
     */
    private val thresholdDp = 5f // Drag threshold in DP

    // Convert a DP value to pixels
    private fun dpToPx(dp: Float): Float {
        val density: Float = resources.displayMetrics.density
        return dp * density
    }

    /**
     * Both overlays must leave the window manager before the service dies; a view that was never
     * attached throws, and that is ignored.
     */
    override fun onDestroy() {
        try {
            if (search != null) {
                windowManager?.removeView(search)
            }
        } catch (_: Exception) {

        }
        try {
            parentLayout?.let { windowManager?.removeView(it) }
        } catch (_: Exception) {

        }
        super.onDestroy()
    }

    /**
     * Created at construction, so it exists before onServiceConnected fills it.
     */
    private val translatorGPTArrayList = HashMap<String, String>()

    @Inject
    lateinit var accessiblityDisabledNotifications: AccessiblityDisabledNotifications

    @Inject
    lateinit var quickTranslatorRepository: QuickTranslatorRepository

    @Inject
    lateinit var quickTranslatorStickyNotification: QuickTranslatorStickyNotification

    /**
     * Builds the translation bar over the node's on-screen bounds and puts it in the host in place
     * of any earlier child. It returns the text and progress views for the caller to fill, or a
     * null pair when there is no node.
     */
    internal fun showTranslatedTextLayout(txtNode: AccessibilityNodeInfo?)
    : Pair<TextView?, ProgressBar?> {
        txtNode ?: return null to null
        val floatingLayout = FrameLayout(applicationContext)
        val floatingLayoutParams = WindowManager.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            else WindowManager.LayoutParams.TYPE_PHONE,
            8 /* FLAG_NOT_FOCUSABLE */,
            PixelFormat.TRANSLUCENT
        )

        LayoutInflater.from(applicationContext)
            .inflate(R.layout.floating_bar, floatingLayout)

        val rvQuickTranslator = floatingLayout.findViewById<RelativeLayout>(R.id.rvQuickTranslator)
        val translateTextView = floatingLayout.findViewById<TextView>(R.id.translateTextView)
        val cardview = floatingLayout.findViewById<CardView>(R.id.cardview)
        val progressBar = floatingLayout.findViewById<ProgressBar>(R.id.progressBar)

        val (width, height) = getDisplayDimensions(applicationContext)

        val boundsInScreen = Rect()
        txtNode.getBoundsInScreen(boundsInScreen)

        val actualBound = Rect(
            boundsInScreen.left,
            boundsInScreen.top,
            boundsInScreen.right,
            boundsInScreen.bottom
        )

        // Example with bounds (100, 500, 600, 560) and a 60px status bar: left margin 85, right
        // margin width minus 615, top 425, and bar height (560 − 60) − (425 − 15) = 90. This pads
        // the text by 15px on each side in overlay coordinates.
        val ltMargin = actualBound.left - 15
        val rtMargin = actualBound.right + 15
        val tMargin = actualBound.top - 15 - getStatusBarHeight()
        val bMargin =
            ((actualBound.bottom - getStatusBarHeight()) - (tMargin - 15))
        // Place the translation bar over the bounds of the selected text
        val params = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            bMargin
        )
        params.leftMargin = ltMargin
        params.rightMargin = width - rtMargin
        params.topMargin = tMargin
        params.bottomMargin = height - bMargin
        rvQuickTranslator?.layoutParams = params
        translateTextView?.gravity = Gravity.CENTER_VERTICAL

        if(parentLayout?.visibility != View.VISIBLE){
            parentLayout?.visibility = View.VISIBLE
        }

        // Earlier children are removed so that only one result shows at a time.
        parentLayout?.removeAllViews()

        parentLayout?.addView(floatingLayout, floatingLayoutParams)
        return translateTextView to progressBar
    }

    /**
     * Tap dialog with four actions: premium, move icon, settings and disable. It is added on top
     * of the host's current children, which resetView at touch down has already cleared during
     * this gesture.
     */
    private fun showScreenAccessDialog() {
        val localParentLayout = FrameLayout(applicationContext)
        val localParentLayoutParams = WindowManager.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            else WindowManager.LayoutParams.TYPE_PHONE,
            8 /* FLAG_NOT_FOCUSABLE */,
            PixelFormat.TRANSLUCENT
        )

        LayoutInflater.from(applicationContext).inflate(R.layout.dialog_access_user, localParentLayout)

        val clPremium = localParentLayout.findViewById<ConstraintLayout>(R.id.clPremium)
        val clMove = localParentLayout.findViewById<ConstraintLayout>(R.id.clMove)
        val clSettings = localParentLayout.findViewById<ConstraintLayout>(R.id.clSettings)
        val clDisable = localParentLayout.findViewById<ConstraintLayout>(R.id.clDisableQuickTranslator)

        //CHECK ADS REMOVED
        if (contain("is_ads_removed") && getBoolean("is_ads_removed")) {
            if (clPremium?.visibility != View.INVISIBLE) {
                clPremium?.visibility = View.INVISIBLE
            }
        } else {
            if (clPremium?.visibility != View.VISIBLE) {
                clPremium?.visibility = View.VISIBLE
            }
        }


        // A service has no task of its own, so opening an activity needs FLAG_ACTIVITY_NEW_TASK;
        // CLEAR_TASK replaces the app's existing task. Premium and settings both open the same
        // home deeplink.
        clPremium?.setOnClickListener {
            val intent = Intent(applicationContext, HomeActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.putExtra("DEEPLINK_DATA_KEY", "quicktranslator")
            startActivity(intent)
            resetView()
        }
        // Arms relocation mode: the next drag moves the icon without translating, and
        // moveToDefaultSide then saves the nearer side.
        clMove?.setOnClickListener {
            search?.setImageResource(R.drawable.ic_move_direction)
            changeSearchIconDirection = true
            resetView()
        }
        clSettings?.setOnClickListener {
            try {
                createFirebaseEvent(
                    "Quick Translate",
                    "text_hovered",
                    "quick_translate_text_hovered",
                    applicationContext
                )
            } catch (_: Exception) {
            }
            val intent = Intent(applicationContext, HomeActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.putExtra("DEEPLINK_DATA_KEY", "quicktranslator")
            startActivity(intent)
            resetView()
        }
        // Turns the feature off: the saved switch makes onAccessibilityEvent keep the icon hidden,
        // a running MediaProjectionService is sent its stop intent, and the app screen is told by
        // broadcast. The sticky notification is posted when enabled in the database.
        clDisable?.setOnClickListener {
            try {
                createFirebaseEvent(
                    "Quick Translate",
                    "disable_clicked",
                    "quick_translate_disable_clicked",
                    applicationContext
                )
            } catch (_: Exception) {
            }
            search?.visibility = View.GONE
            save("is_quick_translator_enabled", false)
            resetView()
            if (isServiceRunning(applicationContext)) {
                val stopIntent = MediaProjectionService.getStopMediaProjectionServiceIntent(this)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(stopIntent)
                } else {
                    startService(stopIntent)
                }
            }
            sendActionToQuickTranslatorScreen("disable_quick_translate")
            if (::quickTranslatorStickyNotification.isInitialized && DBUtil.getQuickTranslatorNotificationEnable()) {
                quickTranslatorStickyNotification.createQuickTranslatorStickyNotification()
            }
        }

        if (parentLayout?.visibility != View.VISIBLE) {
            parentLayout?.visibility = View.VISIBLE
        }
        parentLayout?.addView(localParentLayout, localParentLayoutParams)
    }

    /**
     * Premium nudge for an exhausted balance. English users see the exhausted message with the
     * configured button text or, if that is empty, the toolbar string; other languages see the
     * accessibility description.
     */
    private fun showPremiumDialog() {
        val premiumLayout = FrameLayout(applicationContext)
        val premiumLayoutParams = WindowManager.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            else WindowManager.LayoutParams.TYPE_PHONE,
            8 /* FLAG_NOT_FOCUSABLE */,
            PixelFormat.TRANSLUCENT
        )

        LayoutInflater.from(applicationContext).inflate(R.layout.dialog_premium, premiumLayout)

        val clPremium = premiumLayout.findViewById<ConstraintLayout>(R.id.clPremium)
        val ivCrossBtn = premiumLayout.findViewById<ImageView>(R.id.ivCrossBtn)
        val tvTitile = premiumLayout.findViewById<TextView>(R.id.tvTitle)

        val lang = isAppLanguage(applicationContext)
        if (lang == "en") {
            if (DBUtil.getQuickTranslateButtonText().isNullOrEmpty()){
                tvTitile?.text = getStringRes(
                    R.string.your_free_access_got_exhausted, getString(R.string.quick_translate_toolbar)
                )
            }else {
                tvTitile?.text = getStringRes(
                    R.string.your_free_access_got_exhausted, DBUtil.getQuickTranslateButtonText()
                )
            }
        } else {
            tvTitile?.text = getStringRes(
                R.string.accessibility_description, getString(R.string.quick_translate_toolbar)
            )
        }

        clPremium?.setOnClickListener {
            try {
                createFirebaseEvent(
                    "quick_translate",
                    "premium_exhaust_nudges_clicked",
                    "quick_translate_premium_exhaust_nudges_clicked",
                    applicationContext
                )
            } catch (_: Exception) {
            }
            val intent = Intent(applicationContext, HomeActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.putExtra("DEEPLINK_DATA_KEY", "quicktranslator")
            startActivity(intent)
            resetView()
        }
        ivCrossBtn?.setOnClickListener {
            resetView()
        }

        if (parentLayout?.visibility != View.VISIBLE) {
            parentLayout?.visibility = View.VISIBLE
        }
        parentLayout?.addView(premiumLayout, premiumLayoutParams)
    }

    /**
     * KeyguardManager.isDeviceLocked reports whether the keyguard is currently locked;
     * onAccessibilityEvent hides the icon while it is true.
     */
    private fun isDeviceLocked(context: Context): Boolean {
        val keyguardManager = context.applicationContext.getSystemService(KEYGUARD_SERVICE) as KeyguardManager
        return keyguardManager.isDeviceLocked
    }

    /**
     * LocalBroadcastManager delivers only inside this process; a null action type is sent as an
     * empty string, and send failures are ignored.
     */
    internal fun sendActionToQuickTranslatorScreen(actionType: String?) {
        try {
            LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(
                Intent(
                    CUSTOM_ACCESSIBILITY_ACTION
                ).apply {
                    putExtra(ACTION_TYPE, actionType ?: "")
                })

        } catch (_: Exception) {

        }
    }

    /**
     * A new helper is made on every call, and downloadAnyLanguage later uses this latest one. The
     * callback runs after the model list arrives, whether or not the models are present.
     */
    internal fun updateLanguage(onFetchDownloadedModels: () -> Unit) {
        mLanguageModelHelper = LanguageModelHelper()
        mLanguageModelHelper?.fetchDownloadedModels { downloadedModels ->
            handleDownloadedModels(onFetchDownloadedModels, downloadedModels)
        }
    }

    /**
     * Same handling for ML Kit model objects, mapped to their language codes first.
     */
    internal fun onDownloadedModelsFetched(onSuccess: () -> Unit, models: List<TranslateRemoteModel>) =
        handleDownloadedModels(onSuccess, models.map { it.language })

    /**
     * Download is needed unless both codes are present; for example, a list holding only en with
     * target hi gives true.
     */
    private fun handleDownloadedModels(function: () -> Unit, downloadedModels: List<String?>) {
        isNeedToDownloadAnyLanguage = if (downloadedModels.contains(mSourceLanguage.code) && downloadedModels.contains(mTargetLanguage.code)) {

            false

        }else {
            true
        }
        function.invoke()
    }

    /**
     * Only clears the loading flag; the error is dropped and no message is shown.
     */
    private fun handleTranslateFailure(it: Exception) {
        isTranslateTextLoading = false
    }

    /**
     * TEXTVIEW_TYPE shows the result in the overlay bar; EDITTEXT_TYPE writes it into the node
     * with ACTION_SET_TEXT. Unless ads are removed, the trimmed length of the translated text is
     * charged, so "  hola " costs 4.
     */
    private fun handleTranslateSuccess(
        input: String?,
        txtNode: AccessibilityNodeInfo?,
        type: String
    ) {
        if (type == TEXTVIEW_TYPE) {
            try {
                createFirebaseEvent(
                    "quick_translate",
                    "text_translated",
                    "quick_translate_text_translated",
                    applicationContext
                )
            } catch (_: Exception) {
            }
            val (translateTextView, progressBar) = showTranslatedTextLayout(txtNode)
            translateTextView?.text = input
            if (progressBar != null && progressBar.visibility != View.GONE) {
                progressBar.visibility = View.GONE
            }
            if (!(contain("is_ads_removed") && getBoolean("is_ads_removed"))) {
                // Charging happens only when the bar actually received non-empty text, and the
                // balance screen is told to refresh.
                if (!translateTextView?.text.isNullOrEmpty()) {
                    translateTextView?.text?.trim()?.let {
                        calculateRemainingCharCount(it.length)
                    }
                    sendActionToQuickTranslatorScreen("calculate_translate_balance")
                }
            }
        } else if (type == EDITTEXT_TYPE) {
            try {
                createFirebaseEvent(
                    "quick_translate",
                    "whastapp_chat_reply",
                    "quick_translate_whatsapp_chat_translated",
                    applicationContext
                )
            } catch (_: Exception) {
            }
            val arguments = Bundle()
            arguments.putCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE, input)
            txtNode?.performAction(AccessibilityNodeInfo.ACTION_SET_TEXT, arguments)
            if (!(contain("is_ads_removed") && getBoolean("is_ads_removed"))) {
                calculateRemainingCharCount(input!!.trim().length)
                sendActionToQuickTranslatorScreen("calculate_translate_balance")
            }
        }

        isTranslateTextLoading = false
    }

    /**
     * Calls the repository off the main thread, parses the response into a list and joins it with
     * ", "; for example, ["a", "b"] becomes "a, b". A null list gives "No translation". Callbacks
     * run on the main thread.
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
                val response = quickTranslatorRepository.translateText(
                    sourceLang, targetLang, inputText
                )
                if (response.isSuccessful && response.body() != null) {
                    val translatedTextLists =
                        response.body()?.let {
                            quickTranslatorRepository.parseTranslatedInputText(
                                inputText, it
                            )
                        }
                    val translatedText = translatedTextLists?.joinToString(", ")
                    withContext(Dispatchers.Main) {
                        onSuccess(
                            translatedText ?: "No translation"
                        )
                    }
                } else {
                    // Error paths clear the loading flag themselves; on success, clearing it is
                    // left to the code that handles the result.
                    val errorMessage = response.errorBody()?.string()
                    withContext(Dispatchers.Main) {
                        onError("GPT Translation Error: $errorMessage")
                        isTranslateTextLoading = false
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    onError(e.message ?: "")
                    isTranslateTextLoading = false
                }
            }
        }
    }

    /**
     * When a model is missing and a network exists, downloads are started and translation runs
     * once the models are ready. Without a network only a toast is shown.
     */
    internal fun getTranslatedText(txtNode: AccessibilityNodeInfo?, type: String) {
        if (isNeedToDownloadAnyLanguage) {
            val connectivityManager =
                getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            if (activeNetwork == null) {
                if (isNeedToDownloadAnyLanguage) {
                    Toast.makeText(
                        applicationContext,
                        getString(R.string.check_your_internet),
                        Toast.LENGTH_SHORT
                    ).show()
                }else {
                    translateText(txtNode, type)
                }
            } else {
                // Two downloads start: the helper fetches each model, while this client downloads
                // what the source-target pair needs; translation waits only for the client, which
                // is closed once it completes.
                downloadAnyLanguage(isSourceLanguageDownload, isTargetLanguageDownload)
                val downloader = getMTranslatorClient(mSourceLanguage)
                downloader.downloadModelIfNeeded()
                    .addOnSuccessListener { translateText(txtNode, type) }
                    .addOnFailureListener { handleTranslateFailure(it) }
                    .addOnCompleteListener { downloader.close() }
            }
        }else {
            translateText(txtNode, type)
        }
    }

    /**
     * Translates the node's current text, using an empty string when the node or its text is null;
     * the client is closed on completion, whether the translation succeeded or failed.
     */
    private fun translateText(txtNode: AccessibilityNodeInfo?, type: String) {
        val translator = getMTranslatorClient(mSourceLanguage)
        translator.translate(txtNode?.text?.toString().orEmpty())
            .addOnCompleteListener { translator.close() }
            .addOnSuccessListener(object : OnSuccessListener<String?> {
                override fun onSuccess(data: String?) {
                    handleTranslateSuccess(data, txtNode, type)
                }
            }).addOnFailureListener(object : OnFailureListener {
                override fun onFailure(it: Exception) {
                    handleTranslateFailure(it)
                }
            })
    }

    /**
     * Broadcast action and extra key for sendActionToQuickTranslatorScreen, the saved icon side
     * values, and the two result modes handled by handleTranslateSuccess.
     */
    companion object{
        const val CUSTOM_ACCESSIBILITY_ACTION = "com.het.accessibility_data"
        const val ACTION_TYPE = "action_type"
        const val LEFT_POSITION = "left_position"
        const val RIGHT_POSITION = "right_position"
        const val TEXTVIEW_TYPE = "textview_type"
        const val EDITTEXT_TYPE = "edittext_type"
    }
}
