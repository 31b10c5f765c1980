/*
 * Builds one dashboard-owned value on demand, picking the builder by the kind fixed at
 * construction. Each invoke calls the builder again and returns its result as a plain Object. Any
 * reuse of a built value, and the cast back to its real type, are left to the caller. Every
 * builder receives the same captured activity.
 */
package com.branorex.english.translate.language.word.dictionary.activity;

import kotlin.jvm.functions.Function0;

/** Lazy value supplier for the dashboard; kind picks which value is built. */
public final class DashboardSupplier implements Function0 {
    public final int kind;
    /**
     * This holds a strong reference to the dashboard for as long as the supplier is kept.
     */
    public final DashboardActivity activity;

    public DashboardSupplier(DashboardActivity dashboardActivity, int i) {
        this.kind = i;
        this.activity = dashboardActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 to 26 each map to their own builder. Any value outside that range, including
        // negatives, reaches the isFirstLaunch call instead of failing, so a wrong kind is not
        // reported.
        switch (this.kind) {
            case 0:
                return DashboardActivity$onCreate$1.build(this.activity);
            case 1:
                return DashboardActivity.rewardSpinSyncCoordinatorFactory_delegate$lambda$29(this.activity);
            case 2:
                return DashboardActivity.createDrawerToggle(this.activity);
            case 3:
                return DashboardActivity.subscriptionPageRepository_delegate$lambda$26(this.activity);
            case 4:
                return DashboardActivity.shareConstraintCoordinator_delegate$lambda$24(this.activity);
            case 5:
                return DashboardActivity.videoPagerEventSink_delegate$lambda$18(this.activity);
            case 6:
                return DashboardActivity.createTranslationHelper(this.activity);
            case 7:
                return DashboardActivity.superPaymentBridge_delegate$lambda$16(this.activity);
            case 8:
                return DashboardActivity.linkHandlerRegistrar_delegate$lambda$14(this.activity);
            case 9:
                return DashboardActivity.wifiCardManager_delegate$lambda$11(this.activity);
            case 10:
                return DashboardActivity.dashboardWindowLayoutMonitor_delegate$lambda$2(this.activity);
            case 11:
                // Kinds 11 and 15 call two different methods that share a name prefix, so the two
                // kinds are not interchangeable.
                return DashboardActivity.subscriptionBottomSheetDialog_delegate$lambda$1(this.activity);
            case 12:
                return DashboardActivity.createReviewManager(this.activity);
            case 13:
                return DashboardActivity.createExitDialog(this.activity);
            case 14:
                return DashboardActivity.createPermissionHelper(this.activity);
            case 15:
                return DashboardActivity.subscriptionBottomSheetDialog_delegate$lambda$7(this.activity);
            case 16:
                return DashboardActivity.createNotificationHelper(this.activity);
            case 17:
                // Kinds 17 and 18 likewise reach separate methods despite the shared prefix.
                return DashboardActivity.storeDialogGroup_delegate$lambda$30(this.activity);
            case 18:
                return DashboardActivity.storeDialogGroup_delegate$lambda$42(this.activity);
            case 19:
                return DashboardActivity.rateDialogRepository_delegate$lambda$31(this.activity);
            case 20:
                return DashboardActivity.breakingScrollHelper_delegate$lambda$33(this.activity);
            case 21:
                return DashboardActivity.tipHandler_delegate$lambda$34(this.activity);
            case 22:
                return DashboardActivity.createUpdateManager(this.activity);
            case 23:
                return DashboardActivity.improveTooltipRegistrar_delegate$lambda$39(this.activity);
            case 24:
                // Kinds 24 and 25 also call distinct methods with a common prefix.
                return DashboardActivity.alertDialogPoolResolver_delegate$lambda$36(this.activity);
            case 25:
                return DashboardActivity.alertDialogPoolResolver_delegate$lambda$20(this.activity);
            case 26:
                return DashboardActivity.createLoadingDialog(this.activity);
            default:
                // This default branch handles kind 27 and every value not listed above.
                return DashboardActivity.isFirstLaunch(this.activity);
        }
    }
}
