/*
 * Collects app-wide helpers, mostly extension functions on Context, Activity, View, Bundle and
 * Intent, which screens call directly without building any shared object. Several groups cooperate
 * through key-value storage reached with getString, save and contain. The language pickers
 * round-trip SelectedLanguageModel as Gson JSON. saveSubStageID builds on getSubStageIdList. The
 * gift-card list and the reward-character counters are each read and then rewritten under fixed
 * keys, and isDayChange records today's date on every call. Top-level mutable fields hold
 * process-wide state: the sound pool and its id map filled by loadSoundPool, the speech helper
 * created by initSpeakerbox, and the single back-press dialog that openBackPressDialog and
 * dismissBackDialog keep in step.
 */
package com.branorex.english.translate.language.word.dictionary.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.app.AlertDialog
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.hardware.display.DisplayManager
import android.media.SoundPool
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.text.Editable
import android.text.Spannable
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.util.Base64
import android.util.Log
import android.util.TypedValue
import android.view.ActionMode
import android.view.Display
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.annotation.AnimRes
import androidx.annotation.AnimatorRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.DisplayCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.target.Target
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.review.testing.FakeReviewManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.mlkit.common.model.DownloadConditions
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.TranslatorOptions
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.activity.NewSplashActivity
import com.branorex.english.translate.language.word.dictionary.base.BaseActivity
import com.branorex.english.translate.language.word.dictionary.databinding.ViewImageSelectionGameBinding
import com.branorex.english.translate.language.word.dictionary.db.DBUtil
import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.service.QuickTranslatorAccessibilityService
import com.branorex.english.translate.language.word.dictionary.giftReward.model.GiftRewardModel
import com.branorex.english.translate.language.word.dictionary.newAPI.APICallEnqueue
import com.branorex.english.translate.language.word.dictionary.rateandfeedback.RateDialog
import com.branorex.english.translate.language.word.dictionary.rateandfeedback.feedBackHelper.FeedbackUtils
import com.branorex.english.translate.language.word.dictionary.translator.model.Language
import com.branorex.english.translate.language.word.dictionary.translator.model.SelectedLanguageModel
import com.branorex.english.translate.language.word.dictionary.utils.ads.AdMobRewardedAdHelper
import com.hsalf.smilerating.SmileRating

import java.io.Serializable
import java.lang.reflect.Type
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.BreakIterator
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlin.math.roundToInt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Log tag shared by the accessibility check and the word-meaning lookup.
 */
private const val TAG = "CommonMethods"

/**
 * The back-press confirmation currently open, or null. openBackPressDialog replaces it, and its
 * dismiss listener clears it only while the dismissed dialog is still this one, so a late callback
 * from an older dialog cannot null out a newer one.
 */
private var backDialog: AlertDialog? = null

/**
 * Set to true when the user taps No in the rate dialog; no function here reads or resets it.
 */
var isneedtoShaow = false

/**
 * Process-wide speech helper built from the Application by initSpeakerbox. It stays null until
 * that call, so updateSpeakerBoxLanguage does nothing before it.
 */
@SuppressLint("StaticFieldLeak")
var mSpeakerbox: Speakerbox? = null

/**
 * Shared pool created by loadSoundPool; null until that function runs, and replaced on each later
 * call.
 */
var soundPool: SoundPool? = null

/**
 * Maps this code's sound slot (0 is the wrong-answer sound, 1 the button click) to the sample id
 * that SoundPool.load returned, so a sound can be played by slot number.
 */
var mHashMapSound = HashMap<Int, Int>()

/**
 * Goes through ContextCompat so the color resolves the same way on every API level.
 */
fun Context.getColorRes(@ColorRes id: Int): Int =
    ContextCompat.getColor(this, id)


fun Context.getStringRes(@StringRes id: Int): String =
    resources.getString(id)

/**
 * Substitutes formatArgs into the placeholders of the string resource, in order.
 */
fun Context.getStringRes(@StringRes id: Int, vararg formatArgs: String): String =
    resources.getString(id, *formatArgs)

fun Context.getDrawableRes(@DrawableRes id: Int): Drawable? =
    ContextCompat.getDrawable(this, id)


/**
 * Reading this property hides the view but keeps its layout space, and it returns the same view so
 * calls can chain. The write is skipped when the view is already in that state; visible and gone
 * below follow the same pattern.
 */
inline val View.invisible: View
    get() = this.apply {
        if (visibility != View.INVISIBLE) {
            visibility = View.INVISIBLE
        }
    }

inline val View.visible: View
    get() = this.apply {
        if (visibility != View.VISIBLE) {
            visibility = View.VISIBLE
        }
    }

/**
 * Unlike invisible, gone also releases the view's layout space, so neighbouring views move into
 * it.
 */
inline val View.gone: View
    get() = this.apply {
        if (visibility != View.GONE) {
            visibility = View.GONE
        }
    }

/**
 * Like the visibility properties, enable and disable act when read and return the view for
 * chaining.
 */
val View.enable: View
    get() = this.apply {
        isEnabled = true
    }

val View.disable: View
    get() = this.apply {
        isEnabled = false
    }

/**
 * Reports whether this app's QuickTranslatorAccessibilityService is switched on. Both the global
 * accessibility switch and the per-service list must agree. A missing global setting is treated as
 * off, and a service absent from the colon-separated list gives false.
 */
@SuppressLint("BatteryLife")
fun isAccessibilitySettingsOn(mContext: Context): Boolean {
    val context = mContext.applicationContext
    // Entries in the enabled-services setting have the form package/class, so the same form is
    // built here for comparison.
    val service = context.packageName + "/" + QuickTranslatorAccessibilityService::class.java.canonicalName
    var accessibilityEnabled = 0
    try {
        // If the setting is missing, the catch below leaves the value at 0, which falls into the
        // disabled branch.
        accessibilityEnabled = Settings.Secure.getInt(context.contentResolver, Settings.Secure.ACCESSIBILITY_ENABLED)
        Log.v(TAG, "accessibilityEnabled = $accessibilityEnabled")
    } catch (e: Settings.SettingNotFoundException) {
        Log.e(TAG, "Error finding setting, default accessibility to not found: "
                + e.message)
    }
    // The enabled-services setting is one string with entries separated by ':'. The splitter walks
    // them one at a time.
    val mStringColonSplitter = TextUtils.SimpleStringSplitter(':')
    if (accessibilityEnabled == 1) {
        Log.v(TAG, "***ACCESSIBILITY IS ENABLED*** -----------------")
        val settingValue = Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES
        )
        // Settings.Secure.getString returns null when the key has never been written, and in that
        // case the result is false.
        if (settingValue != null) {
            mStringColonSplitter.setString(settingValue)
            while (mStringColonSplitter.hasNext()) {
                val accessibilityService = mStringColonSplitter.next()
                Log.v(TAG, "-------------- > accessibilityService :: $accessibilityService $service")
                // Case-insensitive match on a whole entry. For example, with the setting
                // "other/x.Y:<this package>/<service class>", the second token matches and the
                // loop returns true.
                if (accessibilityService.equals(service, ignoreCase = true)) {
                    Log.v(TAG, "We've found the correct setting - accessibility is switched on!")
                    return true
                }
            }
        }
    } else {
        Log.v(TAG, "***ACCESSIBILITY IS DISABLED***")
    }
    return false
}

/**
 * True when the running API level is at least version. For example,
 * checkVersion(Build.VERSION_CODES.Q) is true on API 29 and later.
 */
fun checkVersion(version: Int): Boolean {
    return Build.VERSION.SDK_INT >= version
}

/**
 * Reads the metrics of this context's resources, so the value follows the configuration of the
 * context it is called on.
 */
val Context.displayHeight: Int
    get() = resources.displayMetrics.heightPixels

val Context.displayWidth: Int
    get() = resources.displayMetrics.widthPixels

/**
 * Returns (width, height) in pixels for the current window of the application context. API 30 and
 * later read the window-metrics bounds; older versions fall back to Display.getSize. If the
 * default display is null, the pair stays (0, 0) because Point starts at zero.
 */
fun getDisplayDimensions(context: Context): Pair<Int, Int> {
    val mWindowManager = context.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    val width: Int
    val height: Int

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val currentWindowMetrics = mWindowManager.currentWindowMetrics
        width = currentWindowMetrics.bounds.width()
        height = currentWindowMetrics.bounds.height()
    } else {
        val size = Point()
        val display = mWindowManager.defaultDisplay
        display?.getSize(size)
        width = size.x
        height = size.y
    }

    return Pair(width, height)
}

/**
 * Unlike getDisplayDimensions, this reports the display mode's native resolution through
 * DisplayCompat, which does not depend on window size. If there is no DisplayManager, no default
 * display or no mode, both values are 0, so (0, 0) means unknown.
 */
fun getPhysicalDisplayDimensions(context: Context): Pair<Int, Int> {
    val appContext = context.applicationContext
    val displayManager = ContextCompat.getSystemService(appContext, DisplayManager::class.java)
    val display = displayManager?.getDisplay(Display.DEFAULT_DISPLAY)
    val modeCompat = display?.let { DisplayCompat.getMode(appContext, it) }
    val physicalWidth = modeCompat?.physicalWidth ?: 0
    val physicalHeight = modeCompat?.physicalHeight ?: 0
    return Pair(physicalWidth, physicalHeight)
}

/**
 * Sends one event through EventManagement with a single parameter: eventAction is the key and
 * eventScreen the value, passed both as a Bundle and as a String map. A null context is passed on
 * as null. Any exception raised while building or sending the event is caught and dropped, so a
 * failed event never reaches the caller.
 */
fun createFirebaseEvent(
    eventScreen: String,
    eventAction: String,
    eventName: String,
    context: Context?
) {
    val appContext = context?.applicationContext
    try {
        val map = HashMap<String, String>()
        map[eventAction] = eventScreen
        val bundle = Bundle()
        bundle.putString(eventAction, eventScreen)
        EventManagement.event(appContext, eventName, bundle, map)
    } catch (e: Exception) {
    }
}

/**
 * Formats epoch milliseconds in the device's default time zone with a 24-hour clock (HH), so the
 * same timestamp can print different wall times on devices in different zones.
 */
@SuppressLint("SimpleDateFormat")
fun convertTimestampToDate(timestamp: Long): String? {
    val date = Date(timestamp)
    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    return sdf.format(date)
}

val Context.displayDensity: Float
    get() = resources.displayMetrics.density

val Context.displayDensityDpi: Int
    get() = resources.displayMetrics.densityDpi

/**
 * Returns, as yyyy-MM-dd, the date N days before now. N comes from DBUtil.getPreviewsWODCount()
 * and defaults to 15 when that returns an empty string. A non-numeric value makes toInt throw
 * NumberFormatException.
 */
val Context.back15DayDate: String
    get() {
        val days = if (DBUtil.getPreviewsWODCount() == "") {
            15
        } else {
            DBUtil.getPreviewsWODCount().toInt()
        }
        // days * 86400 is computed as Int and then widened by the 1000L factor. For example, 15
        // days gives 1,296,000,000 ms.
        val backMillis = days * 86400 * 1000L
        return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(Date().time - backMillis))
    }

/**
 * Builds the storage key for a round's finished sub-stages; for example, 4 gives "save progressbar
 * value4". getSubStageIdList and saveSubStageID build the same string inline, so all three must
 * stay identical.
 */
val Int.getSaveRoundProgressKey: String
    get() = "save progressbar value$this"

/**
 * Reads the JSON list of completed sub-stage ids for a round. The literal "null" serves as the
 * absent marker and yields a new empty list. The returned list is a detached mutable copy; changes
 * reach storage only through saveSubStageID.
 */
fun Context.getSubStageIdList(fRoundID: Int): ArrayList<Int> {
    var subStageIdList: ArrayList<Int> = ArrayList()
    val getSavedRoundId = getString("save progressbar value$fRoundID", "null")
    return if (!getSavedRoundId.equals("null", true)) {
        // The anonymous TypeToken subclass keeps the generic element type, which Gson needs to
        // rebuild an ArrayList of Int instead of raw values.
        val type: Type = object : TypeToken<ArrayList<Int?>?>() {}.type
        subStageIdList = Gson().fromJson(getSavedRoundId, type)
        subStageIdList
    } else {
        subStageIdList
    }
}

/**
 * Appends the id only if it is new, and writes only in that case. For example, with [1, 3] stored,
 * saving 3 writes nothing and saving 5 stores [1, 3, 5].
 */
fun Context.saveSubStageID(fSubStageID: Int, fRoundID: Int) {
    val subStageIdList = getSubStageIdList(fRoundID)
    if (!subStageIdList.contains(fSubStageID)) {
        subStageIdList.add(fSubStageID)
        save("save progressbar value$fRoundID", Gson().toJson(subStageIdList))
    }
}

/**
 * Shows a full-screen dialog that sends the user to Wi-Fi settings. When DBUtil.getUseAppOffline()
 * is true, the dialog can be closed by back, by the close icon, or after opening settings.
 * Otherwise it is non-cancelable, hides the close icon and stays open after Settings starts; this
 * function gives it no other way to close.
 */
fun Context.showNoInternetDialog() {
    val dialog = Dialog(this)
    val inflater = LayoutInflater.from(this)
    val view: View = inflater.inflate(R.layout.dialog_no_internet, null)
    dialog.setContentView(view)

    val btnTurnOn = view.findViewById<AppCompatButton>(R.id.btnTurnOn)
    val icCancel = view.findViewById<AppCompatImageView>(R.id.icCancel)

    if (DBUtil.getUseAppOffline()) {
        icCancel.visibility = View.VISIBLE
        dialog.setCancelable(true)
    } else {
        icCancel.visibility = View.GONE
        dialog.setCancelable(false)
    }

    btnTurnOn.setOnClickListener {
        startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        if (DBUtil.getUseAppOffline())
            dialog.dismiss()
    }

    icCancel.setOnClickListener {
        dialog.dismiss()
    }

    // Filling the window on both axes with a transparent background leaves the inflated layout
    // alone to decide what is drawn.
    dialog.window?.setLayout(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    )
    dialog.window?.setBackgroundDrawable(
        ContextCompat.getDrawable(
            this,
            R.color.transparent
        )
    )
    dialog.show()
}

/**
 * Offers a rewarded ad. A tap on the watch button points the helper at activity, requests a load
 * and immediately asks it to show. onComplete(true) and the dismiss happen only when the helper
 * reports the ad as watched; the close icon reports false instead. Because activity follows a
 * defaulted parameter, callers pass it by name.
 */
fun Context.watchRewardVideoAdDialog(onComplete: ((isWatchedAd: Boolean) -> Unit)? = null, activity: Activity) {
    val dialog = Dialog(this)
    val inflater = LayoutInflater.from(this)
    val view: View = inflater.inflate(R.layout.dialog_watch_ad, null)
    dialog.setContentView(view)

    val btnWatchAd = view.findViewById<AppCompatButton>(R.id.btnWatchAd)
    val icCancel = view.findViewById<AppCompatImageView>(R.id.icCancel)

    val mAdMobRewardedAdHelper: AdMobRewardedAdHelper = AdMobRewardedAdHelper()
    btnWatchAd.setOnClickListener {
        mAdMobRewardedAdHelper.mContext = activity
        mAdMobRewardedAdHelper.loadRewardedAd { isLoadAd ->
            // Do nothing
        }
        mAdMobRewardedAdHelper.showRewardedAd { isWatchedAd ->
            if (isWatchedAd) {
                onComplete?.invoke(true)
                dialog.dismiss()
            }
        }
        // Installed inside the click handler, so the helper's onDestroy is tied to dismissals that
        // happen after at least one watch tap.
        dialog.setOnDismissListener { mAdMobRewardedAdHelper.onDestroy() }
    }

    icCancel.setOnClickListener {
        onComplete?.invoke(false)
        dialog.dismiss()
    }

    dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    dialog.window?.setBackgroundDrawable(ContextCompat.getDrawable(this, R.color.transparent))

    // Set left and right margins (10dp)
    val layoutParams = dialog.window?.attributes
    // Ten dp is converted to pixels and removed from each side. For example, density 3.0 gives 30
    // px per side, so on a 1080 px wide screen the dialog is 1020 px wide.
    val marginInDp = 10 * resources.displayMetrics.density
    val marginInPixels = marginInDp.toInt()
    layoutParams?.width = resources.displayMetrics.widthPixels - 2 * marginInPixels
    dialog.window?.attributes = layoutParams

    dialog.show()
}

/**
 * Trims both ends and collapses every run of whitespace, including tabs and newlines, into one
 * space. For example, "  a \t\n b " becomes "a b".
 */
val String.removeMultipleSpace: String
    get() = trim().replace("\\s+".toRegex(), " ")

/**
 * Reading this property performs the action and yields Unit, so it is used as a statement. Focus
 * is cleared first, and the keyboard is then hidden for the window this view belongs to.
 */
val View.hideKeyBord: Unit
    get() {
        clearFocus()
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
    }

/**
 * Focus is requested first because the input method shows the keyboard for the view that currently
 * has focus.
 */
val View.showKeyBord: Unit
    get() {
        requestFocus()
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(this, 0)
    }

/**
 * Keeps the cursor in the field but hides the keyboard. It also turns off showSoftInputOnFocus, so
 * later focus on this EditText does not bring the keyboard back until that flag is set to true
 * again.
 */
fun EditText.hideKeyboardWithoutClearFocus() {
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)

    setShowSoftInputOnFocus(false)
}

/**
 * Chooses the alert for a failed request. With no active network, showNoInternetAlert is called
 * with its defaults; otherwise it gets the "something went wrong" and "error" strings.
 * fIsActivityFinish is passed through unchanged.
 */
fun Activity.onResponseError(fIsActivityFinish: Boolean = false) {
    val connectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork: NetworkCapabilities? =
        connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
    // Any active network counts as connected here, even one whose internet access has not been
    // validated.
    val isConnected: Boolean = activeNetwork != null

    if (!isConnected) {
        showNoInternetAlert(fIsActivityFinish)
    } else {
        showNoInternetAlert(
            fIsActivityFinish,
            getStringRes(R.string.something_went_wrong),
            getStringRes(R.string.error)
        )
    }
}

/**
 * Finds the tab view by its menu item id and returns its badge TextView. The first call inflates
 * bottom_nav_badge into the tab with attachToRoot true, so later calls find and reuse that same
 * view. Returns null when the id matches no view.
 */
private fun getOrCreateBadge(bottomBar: View, tabResId: Int): TextView? =
    bottomBar.findViewById<ViewGroup>(tabResId)?.let { menuContainer ->
        menuContainer.findViewById<TextView>(R.id.menuItemBadge) ?: run {
            LayoutInflater.from(menuContainer.context)
                .inflate(R.layout.bottom_nav_badge, menuContainer, true)

            menuContainer.findViewById<TextView>(R.id.menuItemBadge)
        }
    }

/**
 * An empty value hides the badge and any other value shows it. The badge view is still created on
 * the first call even when it starts hidden.
 */
fun BottomNavigationView.setBadge(tabResId: Int, badgeValue: String) {
    getOrCreateBadge(this, tabResId)?.apply {
        if (badgeValue.isEmpty()) {
            visibility = View.GONE
        } else {
            text = badgeValue
            visibility = View.VISIBLE
        }
    }
}

/**
 * Tints the existing background with the color using SRC_ATOP, so the drawable keeps its shape and
 * alpha but takes the new color. API 29 and later use BlendModeColorFilter, earlier versions the
 * PorterDuff form. A view without a background is left unchanged.
 */
fun View.setTintBackgroundColor(context: Context, @ColorRes id: Int) {
    val mContext = context.applicationContext
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        background?.colorFilter = BlendModeColorFilter(
            ContextCompat.getColor(mContext, id),
            BlendMode.SRC_ATOP
        )
    } else {
        background?.setColorFilter(
            ContextCompat.getColor(mContext, id), PorterDuff.Mode.SRC_ATOP
        )
    }
}

/**
 * Converts by display density and rounds to the nearest pixel. For example, 5 dp at density 2.75
 * is 13.75, which becomes 14 px.
 */
fun Context.dpToPx(dp: Int): Int {
    val px = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(),
        resources.displayMetrics
    )
    return px.roundToInt()
}

/**
 * Takes a dimension resource id, not a number, and returns that dimension rounded to whole pixels;
 * a non-zero size never comes back as 0.
 */
fun Context.sdpToPx(@DimenRes id: Int): Int {
    return resources.getDimensionPixelSize(id)
}

/**
 * Wraps the string in a new Editable, which is the type EditText.text expects.
 */
val String.toEditable: Editable
    get() = Editable.Factory.getInstance().newEditable(this)

val Context.inflater: LayoutInflater
    get() = LayoutInflater.from(this)

/**
 * Makes every word of fMainText tappable. BreakIterator with US word rules splits the text, and
 * each segment that starts with a letter or digit gets its own ClickableSpan. For example, "Hi,
 * you" splits into "Hi", ",", " ", "you", and only "Hi" and "you" become clickable. A tap
 * optionally highlights every whole-word occurrence of the tapped word and then passes the word to
 * onClickedWord.
 */
@SuppressLint("ClickableViewAccessibility")
fun Context.getClickableText(
    fMainText: String,
    fMainTextView: TextView,
    isNeedToHighLightWord: Boolean = true,
    onClickedWord: (String) -> Unit
) {
    val context = this
    fMainTextView.movementMethod = LinkMovementMethod.getInstance()
    // BufferType.SPANNABLE makes the view's text a Spannable, which the cast below relies on.
    // mSpans is that same object, so spans set on it show up directly.
    fMainTextView.setText(fMainText, TextView.BufferType.SPANNABLE)
    val mSpans = fMainTextView.text as Spannable
    val itr: BreakIterator = BreakIterator.getWordInstance(Locale.US)
    itr.setText(fMainText)
    var start = itr.first()
    var end = itr.next()
    while (end != BreakIterator.DONE) {
        val word: String = fMainText.substring(start, end)
        // Punctuation and whitespace segments start with neither a letter nor a digit, so they get
        // no span.
        if (Character.isLetterOrDigit(word[0])) {
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                // Holds the segment this span was created for, and that word is what the tap
                // handler reports.
                var lWord = word
                // A BackgroundColorSpan with color 0 is fully transparent; it is laid over the
                // whole text before the new highlights are added.
                override fun onClick(widget: View) {
                    (fMainTextView.text as Spannable).setSpan(
                        BackgroundColorSpan(0),
                        0,
                        fMainTextView.text.length,
                        0
                    )
                    if (isNeedToHighLightWord) {
                        var i = -1
                        // Scans every occurrence of the word, including those inside longer words,
                        // and highlights only those with a space or a character outside [a-zA-Z? ]
                        // on both sides. Letters and '?' therefore count as part of a word, while
                        // digits and other punctuation count as boundaries. For example, a tap on
                        // "he" in "the he." skips index 1, which follows 't', and highlights index
                        // 4, which has a space before it and '.' after it.
                        while (fMainTextView.text.toString()
                                .indexOf(
                                    this.lWord,
                                    i + 1
                                ).also {
                                    i = it
                                } != -1
                        ) {
                            // The end of the text counts as a word boundary
                            val nextChar = if (i + this.lWord.length < fMainTextView.text.length) {
                                fMainTextView.text[i + this.lWord.length].toString()
                            } else {
                                " "
                            }
                            // At index 0 there is no previous character, so only the character
                            // after the match is checked.
                            if (i > 0) {
                                val previousChar = fMainTextView.text[i - 1].toString()
                                if ((previousChar == " " || !previousChar.matches("[a-zA-Z? ]*".toRegex()))
                                    && (nextChar == " " || !nextChar.matches("[a-zA-Z? ]*".toRegex()))
                                ) {
                                    mSpans.setSpan(
                                        BackgroundColorSpan(
                                            context.getColorRes(
                                                R.color.news_select_word
                                            )
                                        ),
                                        i,
                                        i + this.lWord.length,
                                        0
                                    )
                                }
                            } else {
                                if (nextChar == " " || !nextChar.matches("[a-zA-Z? ]*".toRegex())) {
                                    mSpans.setSpan(
                                        BackgroundColorSpan(
                                            context.getColorRes(
                                                R.color.news_select_word
                                            )
                                        ),
                                        i,
                                        i + this.lWord.length,
                                        0
                                    )
                                }
                            }
                            i++
                        }
                    }
                    // Runs after highlighting, so the caller sees the updated text when it handles
                    // the word.
                    onClickedWord.invoke(this.lWord)
                }

                // Not calling super keeps the text in its normal color and without an underline,
                // so the words look like plain text.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            }
            // With EXCLUSIVE_EXCLUSIVE, text inserted at either edge later does not join this
            // word's span.
            mSpans.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // The next segment starts where this one ended; DONE from next() ends the loop.
        start = end
        end = itr.next()
    }
}

/**
 * Replaces the text-selection toolbar with one "Translate" item (id 102) and removes select all,
 * cut, copy and share. Choosing Translate passes the selected substring to onClickedWord and
 * closes the action mode.
 */
fun Context.getSelectedText(fMainText: String, fMainTextView: TextView, onClickedWord: (String) -> Unit) {
    fMainTextView.customSelectionActionModeCallback = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu): Boolean {
            menu.add(0, 102, 0, "Translate")
            return true
        }

        // onPrepareActionMode runs after the system has added its default items, so removing them
        // here strips them from the toolbar.
        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu): Boolean {
            menu.removeItem(android.R.id.selectAll)
            menu.removeItem(android.R.id.cut)
            menu.removeItem(android.R.id.copy)
            menu.removeItem(android.R.id.shareText)
            return true
        }

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            return when (item.itemId) {
                102 -> {
                    var min = 0
                    var max: Int = fMainTextView.text.length
                    if (fMainTextView.isFocused) {
                        val selStart: Int = fMainTextView.selectionStart
                        val selEnd: Int = fMainTextView.selectionEnd
                        // The selection ends can be in either order, and min/max put them in order
                        // and clamp them at 0. For example, selStart 10 and selEnd 4 give the
                        // substring from 4 to 10. If the view is not focused, the whole text is
                        // sent.
                        min = java.lang.Math.max(0, java.lang.Math.min(selStart, selEnd))
                        max = java.lang.Math.max(0, java.lang.Math.max(selStart, selEnd))
                    }

                    // Perform your definition lookup with the selected text
                    val selectedText: CharSequence = fMainTextView.text.subSequence(min, max)
                    onClickedWord(selectedText.toString())
                    mode.finish()
                    true
                }
                else -> false
            }
        }

        override fun onDestroyActionMode(mode: ActionMode?) {}
    }
}

/**
 * Reports progress through onFindMeaning. The first call, (false, "finding meaning"), happens
 * synchronously. After the on-device English-to-Hindi model is ready, either (true, translation)
 * or (false, not found) follows. DownloadConditions built with no options put no network or
 * charging limits on the download. With a null word, only the first callback fires.
 */
fun Context.getSelectedWordMeaning(fWord: String? = null, onFindMeaning: ((isFound: Boolean, meaning: String) -> Unit)? = null) {
    // The word is lowercased with the device locale before it is translated.
    val lWord = fWord?.lowercase(Locale.getDefault())

    val mMeaning = getStringRes(R.string.finding_meaning)
    onFindMeaning?.invoke(false, mMeaning)

    val options = TranslatorOptions.Builder()
        .setSourceLanguage("en")
        .setTargetLanguage("hi")
        .build()

    val englishHindiTranslator = Translation.getClient(options)
    val conditions = DownloadConditions.Builder()
        .build()
    // On success the model is on the device, so the translate call below runs locally.
    englishHindiTranslator.downloadModelIfNeeded(conditions)
        .addOnSuccessListener {
            if (lWord != null) {
                englishHindiTranslator.translate(lWord)
                    .addOnSuccessListener { translatedText ->
                        Log.e(TAG, "OnSuccessListener: it.result -> $translatedText")
                        onFindMeaning?.invoke(true, translatedText!!)
                    }
                    .addOnFailureListener { exception ->
                        Log.e(TAG, "OnFailureListener: Translate Error -> ${exception.message}")
                        onFindMeaning?.invoke(
                            false,
                            getStringRes(R.string.not_found_meaning)
                        )
                    }
                    .addOnCompleteListener { englishHindiTranslator.close() }
            }
        }
        .addOnFailureListener { exception ->
            Log.e(TAG, "OnFailureListener: Download Model Error -> ${exception.message}")
            englishHindiTranslator.close()
            onFindMeaning?.invoke(false, getStringRes(R.string.not_found_meaning))
        }
}

/**
 * Maps a data index to an adapter index when one extra item is inserted after every three. For
 * example, positions 0 to 2 stay the same, 3 becomes 4, and 7 becomes 7 + 2 = 9. Without ads the
 * index is unchanged.
 */
fun Context.getItemPositionWithOrWithoutAd(position: Int, isAdsEnabled: Boolean = false): Int {
    return if (isAdsEnabled) {
        position + (position / 3)
    } else {
        position
    }
}


/**
 * Stores the choice as Gson JSON under "selected_source_language". The model's flag is true for
 * "en" and "hi" whatever isNeedToDownload says, and otherwise equals it. For example, ("fr",
 * false) stores false and ("hi", false) stores true. The three other setters below use the same
 * rule.
 */
@SuppressLint("Range", "CheckResult")
fun Context.setSelectedSourceLanguage(fLanguageCode: String, isNeedToDownload: Boolean) {
    val selectedLanguageModel = SelectedLanguageModel(
        Language(fLanguageCode),
        fLanguageCode == "en" || fLanguageCode == "hi" || isNeedToDownload == true
    )
    val jsonTargetLanguage = Gson().toJson(selectedLanguageModel)

    save("selected_source_language", jsonTargetLanguage)
}

/**
 * The English default, with the flag true, is serialized and passed to getString as the default
 * value, so an absent key and a stored value both go through the same Gson parse.
 */
@SuppressLint("Range", "CheckResult")
fun Context.getSelectedSourceLanguage(): SelectedLanguageModel {

    val selectedLanguageModel = SelectedLanguageModel(
        Language("en"),
        true
    )
    val jsonTargetLanguage = Gson().toJson(selectedLanguageModel)

    val typeTargetLanguage: Type = object : TypeToken<SelectedLanguageModel>() {}.type
    val savedSourceLanguageModel = Gson().fromJson<SelectedLanguageModel>(
        getString(
            "selected_source_language",
            jsonTargetLanguage
        ), typeTargetLanguage
    )

    return savedSourceLanguageModel
}

/**
 * Same as the source setter, but writes under "selected_target_language".
 */
@SuppressLint("Range", "CheckResult")
fun Context.setSelectedTargetLanguage(fLanguageCode: String, isNeedToDownload: Boolean) {
    val selectedLanguageModel = SelectedLanguageModel(
        Language(fLanguageCode),
        fLanguageCode == "en" || fLanguageCode == "hi" || isNeedToDownload == true
    )
    val jsonTargetLanguage = Gson().toJson(selectedLanguageModel)

    save("selected_target_language", jsonTargetLanguage)
}

/**
 * Defaults to Hindi, with the flag true, when nothing is stored under "selected_target_language".
 */
@SuppressLint("Range", "CheckResult")
fun Context.getSelectedTargetLanguage(): SelectedLanguageModel {
    val selectedLanguageModel = SelectedLanguageModel(
        Language("hi"),
        true
    )
    val jsonTargetLanguage = Gson().toJson(selectedLanguageModel)

    val typeTargetLanguage: Type = object : TypeToken<SelectedLanguageModel>() {}.type
    val savedTargetLanguageModel = Gson().fromJson<SelectedLanguageModel>(
        getString(
            "selected_target_language",
            jsonTargetLanguage
        ), typeTargetLanguage
    )

    return savedTargetLanguageModel
}

/**
 * Uses its own key, separate from the main translator pair, so choices in the two pickers do not
 * overwrite each other.
 */
@SuppressLint("Range", "CheckResult")
fun Context.setSelectedSourceLanguageQuickTranslator(fLanguageCode: String, isNeedToDownload: Boolean) {
    val selectedLanguageModel = SelectedLanguageModel(
        Language(fLanguageCode),
        fLanguageCode == "en" || fLanguageCode == "hi" || isNeedToDownload == true
    )
    val jsonTargetLanguage = Gson().toJson(selectedLanguageModel)

    save("selected_source_language_quick_translator", jsonTargetLanguage)
}

/**
 * Defaults to English, with the flag true, when the quick-translator source key is absent.
 */
@SuppressLint("Range", "CheckResult")
fun Context.getSelectedSourceLanguageQuickTranslator(): SelectedLanguageModel {

    val selectedLanguageModel = SelectedLanguageModel(
        Language("en"),
        true
    )
    val jsonTargetLanguage = Gson().toJson(selectedLanguageModel)

    val typeTargetLanguage: Type = object : TypeToken<SelectedLanguageModel>() {}.type
    val savedSourceLanguageModel = Gson().fromJson<SelectedLanguageModel>(
        getString(
            "selected_source_language_quick_translator",
            jsonTargetLanguage
        ), typeTargetLanguage
    )

    return savedSourceLanguageModel
}

/**
 * Target counterpart of the quick-translator setter, with the same download-flag rule.
 */
@SuppressLint("Range", "CheckResult")
fun Context.setSelectedTargetLanguageQuickTranslator(fLanguageCode: String, isNeedToDownload: Boolean) {
    val selectedLanguageModel = SelectedLanguageModel(
        Language(fLanguageCode),
        fLanguageCode == "en" || fLanguageCode == "hi" || isNeedToDownload == true
    )
    val jsonTargetLanguage = Gson().toJson(selectedLanguageModel)

    save("selected_target_language_quick_translator", jsonTargetLanguage)
}

/**
 * Defaults to Hindi, with the flag true, when the quick-translator target key is absent.
 */
@SuppressLint("Range", "CheckResult")
fun Context.getSelectedTargetLanguageQuickTranslator(): SelectedLanguageModel {
    val selectedLanguageModel = SelectedLanguageModel(
        Language("hi"),
        true
    )
    val jsonTargetLanguage = Gson().toJson(selectedLanguageModel)

    val typeTargetLanguage: Type = object : TypeToken<SelectedLanguageModel>() {}.type
    val savedTargetLanguageModel = Gson().fromJson<SelectedLanguageModel>(
        getString(
            "selected_target_language_quick_translator",
            jsonTargetLanguage
        ), typeTargetLanguage
    )

    return savedTargetLanguageModel
}

/**
 * Returns the code stored under "selcted_lan" (the key is spelled exactly as written), or "en"
 * when the stored value has length 0.
 */
fun isAppLanguage(mContext: Context): String {
    val context = mContext.applicationContext
    val language: String
    if (context.getString("selcted_lan").length > 0) {
        language = context.getString("selcted_lan", "en")
    } else {
        language = "en"
    }
    return language
}

/**
 * Ads are shown unless the user bought removal ("is_ads_removed" is true) or a rewarded premium
 * period is still running. The period counts as running while the epoch-ms deadline stored under
 * "rewarded_premium_time_key" is later than now. A stored value that is not a number makes
 * parseLong throw NumberFormatException.
 */
fun Context.isNeedToAdShow(): Boolean {
    var mBoolean = true
    if (contain("is_ads_removed") && getBoolean("is_ads_removed"))
        return false
    if (contain("rewarded_premium_time_key") && getString(
            "rewarded_premium_time_key"
        ).length > 0 && System.currentTimeMillis() < java.lang.Long.parseLong(
            getString(
                "rewarded_premium_time_key"
            )
        )
    )
        return false
    return mBoolean
}

/**
 * Checks only the purchase flag; unlike isNeedToAdShow, it ignores rewarded premium time.
 */
fun Context.isPremiumUser(): Boolean {
    var mBoolean = false
    if (contain("is_ads_removed") && getBoolean("is_ads_removed"))
        mBoolean = true
    return mBoolean
}

/**
 * True while now is before the stored deadline. For example, a deadline made with
 * getFirstTimeTimestamp(2, "hours") keeps this true for the next two hours.
 */
fun Context.isRewardedPremiumRemaining(): Boolean {
    var mBoolean = false
    if (contain("rewarded_premium_time_key") && getString(
            "rewarded_premium_time_key"
        ).length > 0 && System.currentTimeMillis() < java.lang.Long.parseLong(
            getString(
                "rewarded_premium_time_key"
            )
        )
    )
        mBoolean = true
    return mBoolean
}

/**
 * Folds the used count into the earned balance and then adds the new grant. For example, stored
 * earned 500, used 120 and a grant of 300 leave earned at 680 and used at 0. Stored values that
 * are absent or not positive count as 0.
 */
fun saveEarnedRewardedForQuickTranslate(context: Context, quickTranslateCharactersCount: Int) {
    val appContext = context.applicationContext
    createFirebaseEvent("quick_translate", "Reward_granted", "quick_translate_reward_granted", appContext)

    var totalEarnedRewards = 0L
    if (appContext.contain("TOTAL_REWARDED_CHARACTER_COUNT_KEY") && appContext.getLong(
            "TOTAL_REWARDED_CHARACTER_COUNT_KEY"
        ) > 0
    ) {
        // A positive earned balance means this grant extends an existing one, so it is logged as a
        // separate event.
        createFirebaseEvent("quick_translate", "watch_ad_extended_clicked", "quick_translate_watch_ad_extended_clicked", appContext)
        totalEarnedRewards =
            appContext.getLong("TOTAL_REWARDED_CHARACTER_COUNT_KEY")
    }

    var totalUsedRewards = 0L
    if (appContext.contain("used_rewarded_character_count_key") && appContext.getLong(
            "used_rewarded_character_count_key"
        ) > 0
    ) {
        totalUsedRewards =
            appContext.getLong("used_rewarded_character_count_key")
    }

    // The subtraction happens before used is reset to 0, so the remaining balance seen by
    // isRewardRemainingForCharactersCount grows by exactly the grant.
    totalEarnedRewards -= totalUsedRewards
    totalEarnedRewards += quickTranslateCharactersCount

    appContext.save("TOTAL_REWARDED_CHARACTER_COUNT_KEY", totalEarnedRewards)
    appContext.save("used_rewarded_character_count_key", 0L)
}

/**
 * Remaining is earned minus used, with each treated as 0 when absent or not positive, and the
 * result is true only above zero. For example, 680 earned and 680 used give false.
 */
fun Context.isRewardRemainingForCharactersCount(): Boolean {
    var totalEarnedRewards = 0L
    if (contain("TOTAL_REWARDED_CHARACTER_COUNT_KEY") && getLong(
            "TOTAL_REWARDED_CHARACTER_COUNT_KEY"
        ) > 0
    ) {
        totalEarnedRewards =
            getLong("TOTAL_REWARDED_CHARACTER_COUNT_KEY")
    }

    var totalUsedRewards = 0L
    if (contain("used_rewarded_character_count_key") && getLong(
            "used_rewarded_character_count_key"
        ) > 0
    ) {
        totalUsedRewards =
            getLong("used_rewarded_character_count_key")
    }

    totalEarnedRewards -= totalUsedRewards

    if (totalEarnedRewards > 0)
        return true
    else
        return false
}

/**
 * Quick translation needs both the overlay permission and this app's accessibility service, and
 * only when both are granted does this return true.
 */
fun isDisplayOverlayAndAccessibilityPermissionEnable(context: Context): Boolean {
    val appContext = context.applicationContext
    if (Settings.canDrawOverlays(appContext)) {
        if (isAccessibilitySettingsOn(appContext)) {
            return true
        }
    }
    return false
}

/**
 * Moves id to the front of the saved list without duplicates. For example, with [4, 7, 2] stored,
 * saving 7 gives [7, 4, 2] and saving 9 gives [9, 4, 7, 2].
 */
fun Context.saveGiftCard(id: Int) {
    val savedCardList = ArrayList<Int>()
    savedCardList.add(id)

    val mSavedCard = getSavedGiftCards()
    if (mSavedCard.isNotEmpty() && mSavedCard.size > 0) {
        if (mSavedCard.contains(id)) {
            // The argument is an element, not an index, so this removes the value id from the
            // list.
            mSavedCard.remove(id)
        }
        savedCardList.addAll(mSavedCard)
    }
    val mSavedCardString = Gson().toJson(savedCardList)
    save("gift_saved_card", mSavedCardString)
}

/**
 * Removes id if present and keeps the order of the other ids. When the list becomes empty, "[]" is
 * stored rather than the key being removed.
 */
fun Context.deleteSavedCard(id: Int) {
    val savedCardList = ArrayList<Int>()

    val mSavedCard = getSavedGiftCards()
    if (mSavedCard.isNotEmpty() && mSavedCard.size > 0) {
        if (mSavedCard.contains(id)) {
            mSavedCard.remove(id)
        }
        savedCardList.addAll(mSavedCard)
    }
    val mSavedCardString = Gson().toJson(savedCardList)
    save("gift_saved_card", mSavedCardString)
}

/**
 * The literal "null" marks an absent list. Any other value is parsed as JSON into a new mutable
 * list.
 */
fun Context.getSavedGiftCards(): ArrayList<Int> {
    var cardList = ArrayList<Int>()
    val cardListString = getString("gift_saved_card", "null")

    val typeTargetLanguage: Type = object : TypeToken<ArrayList<Int>>() {}.type
    if (!cardListString.equals("null", ignoreCase = true)) {
        cardList = Gson().fromJson<ArrayList<Int>>(cardListString, typeTargetLanguage)!!
    }
    return cardList
}

/**
 * Compares today's dd-MM-yyyy date with the one saved by the previous call and returns true only
 * when today is strictly later. The first call ever, with nothing saved, returns false. Today's
 * date is saved on every call, so two calls on the same new day return true and then false.
 */
@SuppressLint("SimpleDateFormat")
fun Context.isDayChange(): Boolean {
    var mIsDayChange = false

    val formatter: DateFormat = SimpleDateFormat("dd-MM-yyyy")
    val todayDate = formatter.format(Date())
    val currentDate: String = getString("current date", "null")
    if (!currentDate.equals("null", ignoreCase = true)) {
        // Both strings are checked with strict parsing first, so a stored value that cannot be
        // parsed yields false instead of an exception.
        if (isValidDate(todayDate) && isValidDate(currentDate)) {
            val convertedTodayDate = formatter.parse(todayDate)

            mIsDayChange = convertedTodayDate != null && convertedTodayDate.after(formatter.parse(currentDate))
        }
    }
    save("current date", todayDate)

    return mIsDayChange
}

/**
 * Non-lenient parsing makes out-of-range fields such as day 32 fail instead of rolling over into
 * the next month.
 */
private fun isValidDate(inDate: String): Boolean {
    @SuppressLint("SimpleDateFormat")
    val dateFormat: DateFormat = SimpleDateFormat("dd-MM-yyyy")
    dateFormat.isLenient = false
    try {
        dateFormat.parse(inDate.trim())
    } catch (pe: ParseException) {
        return false
    }
    return true
}

/**
 * Splits the time left until timestamp into days, hours and minutes, and calls exactly one
 * callback chosen by the largest non-zero unit. For example, 1 day 5 h 10 m calls onDayLeft("1",
 * "5"), 3 h 20 m calls onHoursLeft("3", "20"), and 45 m calls onMinutesLeft("45"). A timestamp at
 * or before now gives zero or negative parts and ends in onMinutesLeft.
 */
fun getLeftHoursOrDays(timestamp: Long, onDayLeft: (day: String, hour: String) -> Unit, onHoursLeft: (hour: String, minutes: String) -> Unit, onMinutesLeft: (minutes: String) -> Unit) {
    val difference = timestamp - System.currentTimeMillis()
    val days = TimeUnit.MILLISECONDS.toDays(difference)
    val hours = TimeUnit.MILLISECONDS.toHours(difference) % 24
    val minutes = TimeUnit.MILLISECONDS.toMinutes(difference) % 60

    val leaveHour = hours
    if (days > 0) {
        onDayLeft(days.toString(), leaveHour.toString())
    } else if (hours > 0) {
        onHoursLeft(hours.toString(), minutes.toString())
    } else {
        onMinutesLeft(minutes.toString())
    }
}

/**
 * Returns now plus duration in the given unit, accepting both singular and plural unit names. An
 * unknown type returns now unchanged. For example, (30, "minutes") gives now + 1,800,000 ms. Days
 * are added as calendar days.
 */
fun getFirstTimeTimestamp(
    duration: Int = 0,
    type: String
): Long {
    val calendar = Calendar.getInstance()

    when (type) {
        "minutes"     -> calendar.add(Calendar.MINUTE, duration)
        "minute"      -> calendar.add(Calendar.MINUTE, duration)
        "hours"       -> calendar.add(Calendar.HOUR_OF_DAY, duration)
        "hour"        -> calendar.add(Calendar.HOUR_OF_DAY, duration)
        "days"        -> calendar.add(Calendar.DAY_OF_YEAR, duration)
        "day"         -> calendar.add(Calendar.DAY_OF_YEAR, duration)
    }
    return calendar.timeInMillis
}

/**
 * Adds the new duration on top of whatever is left of savedTimestamp. For example, with a saved
 * deadline 20 minutes away, extending by 1 hour gives now + 80 minutes. If the saved deadline has
 * already passed, remaining is negative, so the result falls short of now + duration by that
 * overrun.
 */
fun getExtendedTimestamp(
    duration: Int = 0,
    type: String,
    savedTimestamp: Long
): Long {
    val calendar = Calendar.getInstance()

    when (type) {
        "minutes"     -> calendar.add(Calendar.MINUTE, duration)
        "minute"      -> calendar.add(Calendar.MINUTE, duration)
        "hours"       -> calendar.add(Calendar.HOUR_OF_DAY, duration)
        "hour"        -> calendar.add(Calendar.HOUR_OF_DAY, duration)
        "days"        -> calendar.add(Calendar.DAY_OF_YEAR, duration)
        "day"         -> calendar.add(Calendar.DAY_OF_YEAR, duration)
    }
    val remaining = savedTimestamp - System.currentTimeMillis()
    return calendar.timeInMillis + remaining
}

/**
 * Reading this property asks the runtime to run pending finalizers and to collect garbage. The
 * runtime treats these as requests and is not obliged to act on them.
 */
val cleanGC: Unit
    get() {
        System.runFinalization()
        Runtime.getRuntime().gc()
        Runtime.getRuntime().freeMemory()
        System.gc()
    }

/**
 * Requests a ReviewInfo from Google Play and, on success, launches the review flow with it.
 * onComplete fires only after the second launch completes and never when the request fails.
 * Completion does not tell whether the user actually left a review.
 */
fun Activity.launchInAppReview(onComplete: (() -> Unit)? = null) {
    val manager = ReviewManagerFactory.create(this)
    val request = manager.requestReviewFlow()

    request.addOnCompleteListener { task ->
        if (task.isSuccessful) {
            // We can get the ReviewInfo object
            val reviewInfo = task.result
            val flow = manager.launchReviewFlow(this, reviewInfo)
            flow.addOnCompleteListener { _ ->
                // Once the first flow completes, the review flow is launched again
                manager.launchReviewFlow(this, reviewInfo)
                    .addOnFailureListener {
                        Log.e("launchInAppReview", "fail")
                    }
                    .addOnCompleteListener { _ ->
                        Log.e("launchInAppReview", "success")
                        onComplete?.invoke()
                    }
            }
        } else {
            Log.e("launchInAppReview", "fail")
        }
    }
}

/**
 * Has the same shape as launchInAppReview but uses FakeReviewManager, which shows no review UI.
 * onComplete fires on both the success and the failure path.
 */
fun Activity.launchFakeInAppReview(onComplete: (() -> Unit)? = null) {
    val manager = FakeReviewManager(this)
    val request: Task<ReviewInfo> = manager.requestReviewFlow()
    request.addOnCompleteListener { task ->
        if (task.isSuccessful) {
            // We can get the ReviewInfo object
            val reviewInfo: ReviewInfo = task.result
            val flow = manager.launchReviewFlow(this, reviewInfo)
            flow.addOnCompleteListener { _ ->
                onComplete?.invoke()
            }
        } else {
            onComplete?.invoke()
        }
    }
}

// Decodes a drawable resource and returns it rotated by the given angle
fun Context.getRotatedDrawableBitmap(@DrawableRes id: Int, angle: Float = 180f): Bitmap {
    // BitmapFactory.decodeResource scales the image to the screen density, and the rotation is
    // applied to that scaled bitmap.
    val srcBitmap: Bitmap = BitmapFactory.decodeResource(resources, id)
    return rotateBitmap(srcBitmap, angle)
}

/**
 * createBitmap with the rotation matrix sizes the result to the rotated bounds, so 90 degrees
 * swaps width and height. filter true smooths angles that are not multiples of 90.
 */
private fun rotateBitmap(source: Bitmap, angle: Float): Bitmap {
    val matrix = Matrix()
    matrix.postRotate(angle)
    return Bitmap.createBitmap(source,
        0,
        0,
        source.width,
        source.height,
        matrix,
        true
    )
}

/**
 * Looks for MediaProjectionService by its exact class name among running services. From API 26,
 * getRunningServices returns only the caller's own services, and this class belongs to this app.
 */
fun isServiceRunning(mContext: Context): Boolean {
    val manager = mContext.applicationContext.getSystemService(Context.ACTIVITY_SERVICE)
            as ActivityManager
    for (service in manager.getRunningServices(Int.MAX_VALUE)) {
        if ("com.branorex.english.translate.language.word.dictionary.features.quickTranslator.service.MediaProjectionService" == service.service.className) {
            return true
        }
    }
    return false
}

/**
 * Any active network counts as online, even one without validated internet access.
 */
fun Context.isOnline(): Boolean {
    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork: NetworkCapabilities? =
        cm.getNetworkCapabilities(cm.activeNetwork)
    val isConnected: Boolean = activeNetwork != null
    return isConnected
}

/**
 * Logs, for each signing certificate, the Base64 form of its SHA digest. Any failure, including a
 * missing signatures array, is caught and logged.
 */
fun printHashKey(pContext: Context) {
    try {
        val info: PackageInfo = pContext.getPackageManager()
            .getPackageInfo(pContext.getPackageName(), PackageManager.GET_SIGNATURES)
        for (signature in info.signatures!!) {
            val md: MessageDigest = MessageDigest.getInstance("SHA")
            md.update(signature.toByteArray())
            Log.i(
                "printHashKey",
                "printHashKey() Hash Key: " + String(Base64.encode(md.digest(), 0), Charsets.UTF_8)
            )
        }
    } catch (e: NoSuchAlgorithmException) {
        Log.e("printHashKey", "printHashKey()", e)
    } catch (e: java.lang.Exception) {
        Log.e("printHashKey", "printHashKey()", e)
    }
}

/**
 * With at most two streams, a third overlapping sound stops one already playing. Samples load
 * asynchronously, so a play request made before loading finishes can be silent.
 */
fun loadSoundPool(activity: Activity) {
    val pool = SoundPool.Builder()
        .setMaxStreams(2)
        .build()
    soundPool = pool

    if (pool != null) {
        // Wrong answer sound
        mHashMapSound[0] = pool.load(activity, R.raw.button_sound_wrong, 1)

        // Button click sound
        mHashMapSound[1] = pool.load(activity, R.raw.button_pressed, 1)
    }
}

/**
 * Creates the shared speech helper and sets Hindi right away, so it speaks Hindi until
 * updateSpeakerBoxLanguage is called with another locale.
 */
fun initSpeakerbox(fApplication: Application) {
    mSpeakerbox = Speakerbox(fApplication)
    updateSpeakerBoxLanguage(Locale("hi"))
}

fun updateSpeakerBoxLanguage(fLocale: Locale) {
    mSpeakerbox?.setLanguage(fLocale)
}

/**
 * Keeps one back-press confirmation at a time by dismissing any earlier one first. Yes dismisses
 * the dialog and then runs onClickYes; No only dismisses it. isAppShowingAnyDialogOnScreen is set
 * when the dialog is shown and cleared by the dismiss listener. Nothing is shown while the
 * activity is finishing.
 */
fun Activity.openBackPressDialog(onClickYes: () -> Unit) {
    if (backDialog != null) {
        // Close dialog
        dismissBackDialog()
    }

    val builder = AlertDialog.Builder(this)
    builder.setMessage(getStringRes(R.string.confirm_leave))
    builder.setOnDismissListener(DialogInterface.OnDismissListener {
        isAppShowingAnyDialogOnScreen = false
        // Identity check: an older dialog's late dismiss callback does not clear the reference to
        // the dialog now showing.
        if (backDialog === it) backDialog = null
    })
    builder.setPositiveButton(getStringRes(R.string.yes)) { _, _ ->
        dismissBackDialog()
        onClickYes.invoke()
    }

    builder.setNegativeButton(getStringRes(R.string.no)) { _, _ ->
        dismissBackDialog()
    }

    backDialog = builder.create()
    if ((backDialog != null) && (!isFinishing) && (!backDialog!!.isShowing)) {
        isAppShowingAnyDialogOnScreen = true
        backDialog!!.show()
    }
}

/**
 * Clears isAppOpenAdShow only when the dialog was visible, but always nulls backDialog. Dismissing
 * also triggers the dismiss listener set in openBackPressDialog.
 */
private fun dismissBackDialog() {
    backDialog?.let {
        if (it.isShowing) {
            isAppOpenAdShow = false
            it.dismiss()
            it.cancel()
        }
        backDialog = null
    }
}

/**
 * Shows the rating prompt only while nothing is stored under "review", and returns whether it was
 * shown. The dialog is non-cancelable, so only No or choosing a smiley closes it. No leaves
 * "review" empty, so the prompt can appear again on a later call. Choosing any smiley saves "yes"
 * and stops it for good.
 */
fun Activity.isOpenRateAppDialog(onDialogDismiss: () -> Unit = {}): Boolean {
    var mOpenAlert = false

    if (getString("review").length == 0) {
        isAppOpenAdShow = false
        mOpenAlert = true
        // custom dialog
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.setContentView(R.layout.dialog_finish_alert)

        val smileRatingDialog = dialog.findViewById<SmileRating>(R.id.smile_rating)
        val icNo = dialog.findViewById<Button>(R.id.btn_no)

        dialog.setOnDismissListener { isAppShowingAnyDialogOnScreen = false }

        icNo.setOnClickListener { view ->
            isAppOpenAdShow = false
            isneedtoShaow = true
            onDialogDismiss.invoke()
            dialog.dismiss()
        }

        // Lower ratings open the feedback dialog, higher ones open the store page
        smileRatingDialog.setOnSmileySelectionListener { smiley, reselected ->
            when (smiley) {
                // Either branch saves "yes" before opening the follow-up screen, so the prompt is
                // not shown again even if that screen is left early.
                0, 1, 2 -> {
                    isAppOpenAdShow = false
                    save("review", "yes")
                    save("IS_NEED_TO_SHOW_RATE_DIALOG", false)

                    FeedbackUtils.feedbackDialog(this) { onDialogDismiss.invoke() }
                    dialog.dismiss()
                }

                // Higher smileys skip the feedback form and go to the store rating handled by
                // RateDialog.
                3, 4 -> {
                    isAppOpenAdShow = false
                    save("review", "yes")
                    save("IS_NEED_TO_SHOW_RATE_DIALOG", false)

                    RateDialog.rate_app(this)
                    dialog.dismiss()
                }
            }
        }

        // Showing on a finishing activity would fail, so the dialog and the on-screen flag are
        // skipped then.
        if (!isFinishing && !dialog.isShowing) {
            isAppShowingAnyDialogOnScreen = true
            dialog.show()
        }
    }

    return mOpenAlert
}


/**
 * Opens the developer's store listing with ACTION_VIEW. If no app handles the URL, startActivity
 * throws ActivityNotFoundException.
 */
fun Activity.launchAppCenter() {
    val appCenterUrl = "https://play.google.com/store/apps/developer?id=Sample+Developer&hl=en&gl=US"
    val playStoreIntent = Intent(Intent.ACTION_VIEW, Uri.parse(appCenterUrl))
    startActivity(playStoreIntent)
}

/**
 * isLong true gives a long duration, false a short one, and null keeps the snackbar until it is
 * dismissed or replaced. It shows on a red background with 12 sp text.
 */
fun View.snack(text: String, isLong: Boolean? = true) {
    val textLength = when (isLong) {
        true -> Snackbar.LENGTH_LONG
        false -> Snackbar.LENGTH_SHORT
        null -> Snackbar.LENGTH_INDEFINITE
    }
    val snackBar: Snackbar = Snackbar.make(this, text, textLength)
    snackBar.setBackgroundTint(ContextCompat.getColor(snackBar.context, R.color.red))
    val text: TextView = snackBar.view.findViewById(R.id.snackbar_text)
    text.textSize = 12f
    snackBar.show()
}


/**
 * Starts fNextActivityClass with extras filled by the fBundle lambda. For example,
 * startActivity(X::class.java) { putInt("id", 3) } passes id 3. The transition animation is
 * skipped when called from NewSplashActivity, and closeCurrentActivity finishes the caller after
 * the start.
 */
fun <T : Activity> Activity.startActivity(
    fNextActivityClass: Class<out T>,
    closeCurrentActivity: Boolean = false,
    clearTop: Boolean = true,
    @AnimRes @AnimatorRes fEnterAnimId: Int = R.anim.fade_in,
    @AnimRes @AnimatorRes fExitAnimId: Int = R.anim.fade_out,
    fBundle: Bundle.() -> Unit = {}
) {
    Intent(this, fNextActivityClass).apply {
        if (clearTop) {
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        val bundle = Bundle()
        bundle.fBundle()
        this.putExtras(bundle)
    }.also {
        startActivity(it)
        if (this !is NewSplashActivity) {
            overridePendingTransition(fEnterAnimId, fExitAnimId)
        }
        if (closeCurrentActivity) {
            finish()
        }
    }
}

/**
 * Same intent building as startActivity, but the result is delivered with fRequestCode and the
 * transition is applied from every caller.
 */
fun <T : Activity> Activity.startActivityForResult(
    fNextActivityClass: Class<out T>,
    fRequestCode: Int,
    clearTop: Boolean = true,
    @AnimRes @AnimatorRes fEnterAnimId: Int = R.anim.fade_in,
    @AnimRes @AnimatorRes fExitAnimId: Int = R.anim.fade_out,
    fBundle: Bundle.() -> Unit = {}
) {
    Intent(this, fNextActivityClass).apply {
        if (clearTop) {
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        val bundle = Bundle()
        bundle.fBundle()
        this.putExtras(bundle)
    }.also {
        startActivityForResult(it, fRequestCode)
        overridePendingTransition(fEnterAnimId, fExitAnimId)
    }
}

/**
 * API 33 added the typed getter. Older versions use the untyped one with a safe cast, so a value
 * of the wrong type yields null instead of throwing.
 */
inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelable(key, T::class.java)
    else -> @Suppress("DEPRECATION") getParcelable(key) as? T
}

/**
 * Serializable counterpart of Bundle.parcelable, with the same API 33 split and null for a wrong
 * type.
 */
inline fun <reified T : Serializable> Bundle.serializable(key: String): T? = when {
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getSerializable(key, T::class.java)
    else -> @Suppress("DEPRECATION") getSerializable(key) as? T
}

/**
 * Reads a Parcelable extra from an Intent, with the same version split as the Bundle form.
 */
inline fun <reified T : Parcelable> Intent.parcelable(key: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelableExtra(key, T::class.java)
    } else @Suppress("DEPRECATION") getParcelableExtra(key) as? T
}

/**
 * Reads a Serializable extra from an Intent, returning null when it is missing or of another type.
 */
inline fun <reified T : Serializable> Intent.serializable(key: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializableExtra(key, T::class.java)
    } else @Suppress("DEPRECATION") getSerializableExtra(key) as? T
}

/**
 * Shows the progress bar and hides the image until Glide delivers a bitmap; on failure the
 * progress bar stays up. Both listener methods return false, so Glide goes on with its normal
 * handling and the custom target's setResource still runs on success.
 */
@SuppressLint("CheckResult")
fun Context.loadCircularImage(imageURL: String, imageBinding: ViewImageSelectionGameBinding) {
    imageBinding.civImage.invisible
    imageBinding.pbImage.visible

    Glide.with(this)
        .asBitmap()
        .load(imageURL)
        .listener(object : RequestListener<Bitmap> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Bitmap?>,
                isFirstResource: Boolean,
            ): Boolean {
                imageBinding.civImage.invisible
                imageBinding.pbImage.visible

                return false
            }

            override fun onResourceReady(
                resource: Bitmap,
                model: Any,
                target: Target<Bitmap?>?,
                dataSource: DataSource,
                isFirstResource: Boolean,
            ): Boolean {
                imageBinding.civImage.visible
                imageBinding.pbImage.gone

                return false
            }
        })
        .into(object : BitmapImageViewTarget(imageBinding.civImage) {
            // A null resource is ignored, so the views keep their current visibility.
            override fun setResource(resource: Bitmap?) {
                if (resource != null) {
                    imageBinding.civImage.setImageBitmap(resource)
                    imageBinding.civImage.visible
                    imageBinding.pbImage.gone
                }
            }
        })
}

/**
 * If a cached response is stored under "gift_reward_card_file", it becomes
 * giftRewardCardLiveResponse and onSuccess runs synchronously. Otherwise the request is launched
 * on the main dispatcher within mJob, so cancelling mJob cancels it. In that case onSuccess runs
 * from the lambda given to GiftRewardResponseListener.
 */
fun BaseActivity.callGiftRewardAPI(
    onSuccess: (() -> Unit) = {}
) {
    if (mOfflineAPIResponseDBHelper.isOfflineAPIResponseAvailable("gift_reward_card_file")) {
        val response = mOfflineAPIResponseDBHelper.getOfflineAPIResponse(GiftRewardModel::class.java, "gift_reward_card_file")
        giftRewardCardLiveResponse = response
        onSuccess.invoke()
    } else {
        GlobalScope.launch(mJob + Dispatchers.Main) {
            APICallEnqueue.run { mActivity.getGiftRewardCardResponse(mJob, GiftRewardResponseListener(mActivity) {
                onSuccess.invoke()
            }) }
        }
    }
}
