package com.branorex.english.translate.language.word.dictionary.newInApp

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.branorex.english.translate.language.word.dictionary.ContentServerRule
import com.branorex.english.translate.language.word.dictionary.R
import com.branorex.english.translate.language.word.dictionary.features.home.view.dialog.SubscriptionBottomSheet
import com.branorex.english.translate.language.word.dictionary.runUntil
import com.branorex.english.translate.language.word.dictionary.utils.getBoolean
import com.branorex.english.translate.language.word.dictionary.utils.getString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The subscription screen (home's "premiumsubscription", settings' "remove ads") shows the premium
 * page: the server's benefits, its plans in their order and the watch-ad card. Buying goes to
 * Google Play billing, which cannot connect here, so the purchase stays unpaid; the watch-ad card grants
 * premium time only for an earned reward, and ads never fill here.
 */
@RunWith(RobolectricTestRunner::class)
class SubscriptionJobTest {

    @get:Rule
    val server = ContentServerRule()

    private val app: Application = ApplicationProvider.getApplicationContext()

    private fun openPremiumPage(): Pair<SubscriptionActivity, SubscriptionBottomSheet> {
        val activity = Robolectric.buildActivity(SubscriptionActivity::class.java).setup().get()
        val sheet = activity.supportFragmentManager.findFragmentByTag("SubscriptionBottomSheet") as SubscriptionBottomSheet
        assertTrue(runUntil { (sheet.view?.findViewById<LinearLayout>(R.id.llSecondLayout)?.childCount ?: 0) == 3 })
        return activity to sheet
    }

    private fun SubscriptionBottomSheet.plans() = requireView().findViewById<LinearLayout>(R.id.llSecondLayout)

    @Test
    fun thePremiumPageShowsTheServersPlansInTheirOrder() {
        val (_, sheet) = openPremiumPage()
        val titles = (0 until 3).map { sheet.plans().getChildAt(it).findViewById<TextView>(R.id.tvPlanTitle).text.toString() }
        assertEquals(listOf("Monthly", "Yearly", "Weekly"), titles)
        assertEquals("Go Premium", sheet.requireView().findViewById<LinearLayout>(R.id.llFirstLayout).findViewById<TextView>(R.id.tvTitle).text)
        assertEquals("Watch a video", sheet.requireView().findViewById<LinearLayout>(R.id.llThirdLayout).findViewById<TextView>(R.id.tvUnlockPremium).text)
    }

    @Test
    fun buyingAPlanStaysUnpaid() {
        val (activity, sheet) = openPremiumPage()
        sheet.plans().getChildAt(0).findViewById<View>(R.id.clSubscriptionPlan).performClick()
        runUntil(2_000) { false }
        assertEquals("The billing client is not ready", ShadowToast.getTextOfLatestToast())
        assertFalse(app.getBoolean("is_ads_removed"))
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun watchingWithoutAnEarnedRewardStaysUnpaid() {
        val (_, sheet) = openPremiumPage()
        sheet.requireView().findViewById<LinearLayout>(R.id.llThirdLayout).findViewById<View>(R.id.clWatchNow).performClick()
        // Ads never fill here: the ad helper's count-down runs out without a reward.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        assertEquals(app.getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast())
        assertEquals("", app.getString("rewarded_premium_time_key"))
    }

    /** What the billing helper reports for a bought plan, given here by the test alone. */
    @Test
    fun aPaidPlanRemovesAdsAndThanksTheUser() {
        val (activity, sheet) = openPremiumPage()
        sheet.onProductAlreadyOwn()
        assertTrue(app.getBoolean("is_ads_removed"))
        assertEquals(SubscriptionThankYouActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }
}
