/*
 * Receives one observed value and forwards it, with the captured dashboard, to the static
 * DashboardActivity handler picked by the kind. The kind also fixes how the untyped value is cast.
 * Kinds 0 and 1 take a DeeplinkComponent, 13 a Set and 14 a HomeEvent, and 15 takes a Boolean left
 * boxed. All other kinds unbox a Boolean. The handler's return value is returned as the result of
 * invoke.
 */
package com.branorex.english.translate.language.word.dictionary.activity;

import com.branorex.english.translate.language.word.dictionary.features.home.viewmodel.HomeEvent;
import com.beldero.deeplinkhelper.model.DeeplinkComponent;

import java.util.Set;

import kotlin.jvm.functions.Function1;

/** Dashboard observer for deeplinks, events and state values; kind picks the handler. */
public final class DashboardValueHandler implements Function1 {
    public final int kind;
    public final DashboardActivity activity;

    public DashboardValueHandler(DashboardActivity dashboardActivity, int i) {
        this.kind = i;
        this.activity = dashboardActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Because each branch casts, a value of the wrong type throws ClassCastException here
        // rather than in the handler.
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 both take a DeeplinkComponent and differ only in which handler
                // receives it.
                return DashboardActivity.handleDeeplink(this.activity, (DeeplinkComponent) obj);
            case 1:
                return DashboardActivity.handleDeferredDeeplink(this.activity, (DeeplinkComponent) obj);
            case 2:
                // For this branch and every other unboxing branch, a null value throws
                // NullPointerException before the handler is called.
                return DashboardActivity.onPremiumChanged(this.activity, ((Boolean) obj).booleanValue());
            case 3:
                return DashboardActivity.onAdsRemovedChanged(this.activity, ((Boolean) obj).booleanValue());
            case 4:
                return DashboardActivity.onNetworkAvailabilityChanged(this.activity, ((Boolean) obj).booleanValue());
            case 5:
                return DashboardActivity.onRewardAvailabilityChanged(this.activity, ((Boolean) obj).booleanValue());
            case 6:
                return DashboardActivity.onDailyWordVisibilityChanged(this.activity, ((Boolean) obj).booleanValue());
            case 7:
                return DashboardActivity.onSyncStateChanged(this.activity, ((Boolean) obj).booleanValue());
            case 8:
                return DashboardActivity.onProgressVisibilityChanged(this.activity, ((Boolean) obj).booleanValue());
            case 9:
                return DashboardActivity.onBannerVisibilityChanged(this.activity, ((Boolean) obj).booleanValue());
            case 10:
                return DashboardActivity.onNativeAdLoaded(this.activity, ((Boolean) obj).booleanValue());
            case 11:
                return DashboardActivity.onInterstitialClosed(this.activity, ((Boolean) obj).booleanValue());
            case 12:
                return DashboardActivity.onRateDialogShown(this.activity, ((Boolean) obj).booleanValue());
            case 13:
                // Only the Set itself is checked by the cast, and its element type is not verified
                // here.
                return DashboardActivity.onPurchasedProductsChanged(this.activity, (Set) obj);
            case 14:
                return DashboardActivity.onHomeEvent(this.activity, (HomeEvent) obj);
            case 15:
                // Kind 15 alone passes the Boolean still boxed, so a null value reaches
                // onLoadingChanged instead of failing in this method.
                return DashboardActivity.onLoadingChanged(this.activity, (Boolean) obj);
            case 16:
                return DashboardActivity.onOfflineModeChanged(this.activity, ((Boolean) obj).booleanValue());
            case 17:
                return DashboardActivity.onSpeechReady(this.activity, ((Boolean) obj).booleanValue());
            case 18:
                return DashboardActivity.onTranslationReady(this.activity, ((Boolean) obj).booleanValue());
            case 19:
                return DashboardActivity.onGiftRewardChanged(this.activity, ((Boolean) obj).booleanValue());
            case 20:
                return DashboardActivity.onNotificationPermissionChanged(this.activity, ((Boolean) obj).booleanValue());
            case 21:
                return DashboardActivity.onUpdateAvailable(this.activity, ((Boolean) obj).booleanValue());
            case 22:
                return DashboardActivity.onWordOfDayReady(this.activity, ((Boolean) obj).booleanValue());
            case 23:
                return DashboardActivity.onStreakChanged(this.activity, ((Boolean) obj).booleanValue());
            case 24:
                return DashboardActivity.onDiamondBalanceChanged(this.activity, ((Boolean) obj).booleanValue());
            case 25:
                return DashboardActivity.onSubscriptionDialogVisibilityChanged(this.activity, ((Boolean) obj).booleanValue());
            case 26:
                return DashboardActivity.onTooltipVisibilityChanged(this.activity, ((Boolean) obj).booleanValue());
            case 27:
                return DashboardActivity.onAppOpenAdFinished(this.activity, ((Boolean) obj).booleanValue());
            default:
                // The default covers kind 28 and every value not listed, including negatives, and
                // routes it to the consent handler.
                return DashboardActivity.onConsentUpdated(this.activity, ((Boolean) obj).booleanValue());
        }
    }
}
