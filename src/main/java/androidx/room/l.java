/*
 * Adapts sixteen stateless no-argument callbacks to Function0, picking one by the stored kind.
 * Kinds 0 to 6 call database helpers, kinds 7 to 14 call screen, dialog and utility methods, and
 * any other kind returns the current time.
 */
package androidx.room;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import com.branorex.english.translate.language.word.dictionary.activity.DashboardActivity;
import com.branorex.english.translate.language.word.dictionary.newInApp.SubscriptionRewardVideoDialog;
import com.branorex.english.translate.language.word.dictionary.rateandfeedback.feedBackHelper.FeedbackUtils;
import com.branorex.english.translate.language.word.dictionary.utils.CommonMethodsKt;
import com.branorex.english.translate.language.word.dictionary.utils.EducationalRewardVideoDialog;

import kotlin.jvm.functions.Function0;

// Dispatches to one of several stateless no-argument callbacks, chosen by b.
public final class l implements Function0 {
    /**
     * Only field. invoke reads nothing else, so results vary only with the kind and with what the
     * called methods do.
     */
    public final int b;

    public l(int kind) {
        this.b = kind;
    }

    @Override
    public final Object invoke() {
        return switch (this.b) {
            // Kinds 0 to 4 call five different TriggerBasedInvalidationTracker methods, so
            // renumbering these kinds changes which method runs.
            case 0 ->
                    TriggerBasedInvalidationTracker.e();
            case 1 ->
                    TriggerBasedInvalidationTracker.b();
            case 2 ->
                    TriggerBasedInvalidationTracker.a();
            case 3 ->
                    TriggerBasedInvalidationTracker.f();
            case 4 ->
                    TriggerBasedInvalidationTracker.d();
            case 5 ->
                    FrameworkSQLiteDatabase.h();
            case 6 ->
                    FrameworkSQLiteDatabase.d();
            case 7 ->
                    DashboardActivity.emptyAction();
            case 8 ->
                    SubscriptionRewardVideoDialog.noOpUnitAction();
            case 9 ->
                    SubscriptionRewardVideoDialog.noOpSubscriptionClick();
            case 10 ->
                    FeedbackUtils.emptyAction();
            case 11 -> CommonMethodsKt.emptyUnitAction();
            case 12 ->
                    CommonMethodsKt.emptyGiftRewardCallback();
            case 13 ->
                    EducationalRewardVideoDialog.ignoreSubscriptionClick();
            case 14 ->
                    EducationalRewardVideoDialog.ignoreDialogDismiss();
            // Kind 15 and any unlisted value, such as -1 or 100, return System.currentTimeMillis
            // boxed as a Long. The time is read when invoke runs, not when the object is built.
            default -> Long.valueOf(System.currentTimeMillis());
        };
    }
}
