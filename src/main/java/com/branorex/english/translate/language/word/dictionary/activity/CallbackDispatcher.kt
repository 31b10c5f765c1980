/*
 * Each callback from billing, tab setup, activity results, object-stream creation, rewarded ads,
 * paid ads and window insets is forwarded to a static handler defined elsewhere. The constructor's
 * type value is read only when purchases update, where it picks one of three purchase handlers.
 * Every other callback forwards the same way whatever type holds. The companion object holds
 * unrelated static helpers for interpolation, integer arithmetic, solid colour styles, closing
 * Compose groups, building strings and logging. No state is kept between calls apart from the
 * immutable type.
 */
package com.branorex.english.translate.language.word.dictionary.activity

import android.animation.FloatEvaluator
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.graphics.Color
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.branorex.english.translate.language.word.dictionary.features.newui.home.HomeActivity
import com.branorex.english.translate.language.word.dictionary.features.newui.onboarding.OnboardingActivity
import com.branorex.english.translate.language.word.dictionary.utils.ads.AdMobRewardedAdHelper
import com.inmobi.media.wa
import com.ironsource.mediationsdk.logger.IronLog
import com.ironsource.o9
import com.ironsource.sdk.utils.Logger
import com.mbridge.msdk.foundation.tools.o0
import com.mbridge.msdk.foundation.tools.t0
import com.revenuecat.purchases.PurchasesOrchestrator
import com.revenuecat.purchases.common.LogIntent
import com.revenuecat.purchases.common.log
import com.revenuecat.purchases.ui.revenuecatui.components.properties.ColorStyle
import com.vungle.ads.internal.ui.AdActivity
import com.vungle.ads.internal.util.FileUtility
import java.io.InputStream
import java.io.ObjectInputStream
import kotlin.UInt
import kotlin.ranges.IntRange

/**
 * JvmField exposes type to Java as a plain field, and the value given at construction affects only
 * purchase routing.
 */
class CallbackDispatcher(@JvmField val type: Int) :
    PurchasesUpdatedListener,
    TabLayoutMediator.TabConfigurationStrategy,
    ActivityResultCallback<ActivityResult>,
    FileUtility.ObjectInputStreamProvider,
    OnUserEarnedRewardListener,
    OnPaidEventListener,
    OnApplyWindowInsetsListener {

    override fun onPaidEvent(adValue: AdValue) {
        DashboardActivity.handlePaidEvent(adValue)
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        OnboardingActivity.configureTab(tab, position)
    }

    override fun onActivityResult(result: ActivityResult) {
        HomeActivity.onLauncherResult(result)
    }

    override fun onUserEarnedReward(item: RewardItem) {
        AdMobRewardedAdHelper.onRewardEarned(item)
    }

    /**
     * Whatever the delegate returns is passed back unchanged, so the delegate decides whether the
     * insets are consumed or dispatched to child views.
     */
    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        return AdActivity.a(view, insets)
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase?>?) {
        // Type 6 goes to wa.a and type 7 goes to wa.b. Any other value goes to
        // PurchasesOrchestrator.a. The result and the nullable purchase list are passed on
        // untouched, so handling a null list is left to the receivers.
        when (type) {
            6 -> {
                wa.a(result, purchases)
            }
            7 -> {
                wa.b(result, purchases)
            }
            else -> {
                PurchasesOrchestrator.a(result, purchases)
            }
        }
    }

    override fun provideObjectInputStream(stream: InputStream): ObjectInputStream {
        return FileUtility.a(stream)
    }

    companion object {

        @JvmStatic
        fun evaluateFloat(endValue: Float, evaluator: FloatEvaluator, fraction: Float, startValue: Double?): Float {
            // The parameter order differs from evaluate's own order, which is fraction, then
            // start, then end. For example, endValue 20, startValue 10 and fraction 0.25 give 10 +
            // 0.25 × (20 − 10) = 12.5.
            return evaluator.evaluate(fraction, startValue, endValue)
        }

        @JvmStatic
        fun mbridgeScaledValue(value: Float): Int {
            return t0.a(com.mbridge.msdk.foundation.controller.c.m().d(), value)
        }

        @JvmStatic
        fun addToRangeEnd(offset: Int, range: IntRange): Int {
            // Returns the inclusive end plus the offset. For example, range 0..9 with offset 1
            // gives 10. Int overflow wraps silently.
            return range.endInclusive + offset
        }

        @JvmStatic
        fun addToUInt(value: UInt, increment: Int): Int {
            // toInt reinterprets the bits, so values above Int.MAX_VALUE become negative. For
            // example, 4294967295u becomes −1, and with increment 1 the result is 0.
            return value.toInt() + increment
        }

        @JvmStatic
        fun buildReport(key: String): com.mbridge.msdk.foundation.same.report.l {
            return com.mbridge.msdk.foundation.same.report.l.b(key).a()
        }

        @JvmStatic
        fun loadSetting(manager: com.mbridge.msdk.setting.h): com.mbridge.msdk.setting.g {
            return manager.d(com.mbridge.msdk.foundation.controller.c.m().b())
        }

        /**
         * The Color.Companion receiver is only used to read one predefined colour, and solidBlack
         * and solidRed follow the same pattern.
         */
        @JvmStatic
        fun solidBlue(companion: Color.Companion): ColorStyle.Solid {
            return ColorStyle.Solid(companion.Blue)
        }

        @JvmStatic
        fun reportErrorAndStartMessage(
            error: Throwable,
            reporter: com.mbridge.msdk.video.bt.component.a,
            target: Any?,
            prefix: String
        ): StringBuilder {
            // Throwable.message may be null, and it is handed over as is. The returned builder
            // already holds prefix, so the caller can go on building the message.
            reporter.a(target, error.message)
            return StringBuilder(prefix)
        }

        @JvmStatic
        fun trackErrorAndStartMessage(error: Throwable, prefix: String): StringBuilder {
            // This has the same shape as reportErrorAndStartMessage, except that the error goes to
            // o9.d().a instead of to a reporter object.
            o9.d().a(error)
            return StringBuilder(prefix)
        }

        @JvmStatic
        fun addRuleForIdSuffix(name: String, startIndex: Int, params: RelativeLayout.LayoutParams, verb: Int) {
            // The anchor id is the hashCode of the name's tail starting at startIndex, so the
            // anchor view's id must equal that hash for the rule to match. For example, "view_12"
            // with startIndex 5 gives "12".hashCode() = 1569. substring throws if startIndex is
            // past the end of the name.
            params.addRule(verb, name.substring(startIndex).hashCode())
        }

        @JvmStatic
        fun mbridgeLogJoinedAlternate(first: String, second: String, tag: String) {
            o0.b(tag, first + second)
        }

        @JvmStatic
        fun logInfoJoined(first: String, second: String, third: String, tag: String) {
            Logger.i(tag, first + second + third)
        }

        @JvmStatic
        fun mbridgeLogThrowableAlternate(prefix: String, tag: String, error: Throwable) {
            // Concatenating the Throwable uses its toString, which is the class name followed by
            // the message, not the message alone.
            o0.b(tag, prefix + error)
        }

        @JvmStatic
        fun appendFlags(builder: StringBuilder, first: Boolean?, separator: String, second: Boolean?, suffix: String) {
            // Nullable Booleans are appended as "true", "false" or "null". For example, true, ",
            // ", null and ")" append "true, null)".
            builder.append(first)
            builder.append(separator)
            builder.append(second)
            builder.append(suffix)
        }

        @JvmStatic
        fun appendAndLogVerbose(builder: StringBuilder, first: String, second: String, log: IronLog) {
            builder.append(first)
            builder.append(second)
            // The whole builder is logged, including anything appended before this call, not only
            // first and second.
            log.verbose(builder.toString())
        }

        @JvmStatic
        fun appendMessageAndMbridgeLog(builder: StringBuilder, error: Throwable, tag: String) {
            // A null message is appended as the text "null".
            builder.append(error.message)
            o0.a(tag, builder.toString())
        }

        @JvmStatic
        fun formatAndLog(args: Array<Any?>, count: Int, format: String, description: String, intent: LogIntent) {
            // copyOf(count) trims args to count elements, or pads them with nulls when count is
            // larger than the array. Padded slots print as "null" for %s. For example, three args
            // with count 2 format only the first two.
            val message = String.format(format, *args.copyOf(count))
            log(intent, message)
        }

        @JvmStatic
        fun endGroupAndNode(composer: Composer): Boolean {
            // The replaceable group is closed before the node, so the caller must have started the
            // node first and the group inside it. The returned flag tells the caller whether
            // composition tracing is active.
            composer.endReplaceableGroup()
            composer.endNode()
            return isTraceInProgress()
        }

        @JvmStatic
        fun solidBlack(companion: Color.Companion): ColorStyle.Solid {
            return ColorStyle.Solid(companion.Black)
        }

        @JvmStatic
        fun mbridgeLogJoined(first: String, second: String, tag: String) {
            o0.a(tag, first + second)
        }

        @JvmStatic
        fun solidRed(companion: Color.Companion): ColorStyle.Solid {
            return ColorStyle.Solid(companion.Red)
        }
    }

}
