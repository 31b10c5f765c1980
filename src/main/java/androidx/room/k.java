/*
 * Adapts thirty stateless one-argument callbacks to Function1. The only field is the kind, so
 * invoke depends on nothing but that kind and its argument. The switch casts the argument to the
 * type each branch expects (a statement, a Set, a string, a Rect or a boxed number) and returns
 * the target's result. Kinds 0 to 3 serve the database and work libraries, and the rest serve
 * screens, dialogs and camera views.
 */
package androidx.room;

import android.graphics.Rect;
import android.os.Bundle;

import androidx.sqlite.SQLiteStatement;
import androidx.work.impl.utils.PreferenceUtils;

import com.google.android.gms.location.LocationSettingsResponse;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.branorex.english.translate.language.word.dictionary.activity.DashboardActivity;
import com.branorex.english.translate.language.word.dictionary.activity.LessonsTypeActivity;
import com.branorex.english.translate.language.word.dictionary.activity.NewSplashActivity;
import com.branorex.english.translate.language.word.dictionary.conversation.activity.ConversationActivity;
import com.branorex.english.translate.language.word.dictionary.features.newui.home.HomeActivity;
import com.branorex.english.translate.language.word.dictionary.features.newui.home.StillImageFragment;
import com.branorex.english.translate.language.word.dictionary.features.newui.home.TextTranslatorFragment;
import com.branorex.english.translate.language.word.dictionary.firebase.CommonClass;
import com.branorex.english.translate.language.word.dictionary.game.activity.PlayWordSentenceGameActivity;
import com.branorex.english.translate.language.word.dictionary.nearbyplaces.NearbyPlacesActivity;
import com.branorex.english.translate.language.word.dictionary.newInApp.SubscriptionRewardVideoDialog;
import com.branorex.english.translate.language.word.dictionary.ocr.camera.view.CameraSelectionView;

import java.util.Set;

import kotlin.jvm.functions.Function1;

// Dispatches to one of several stateless callbacks, chosen by b.
public final class k implements Function1 {
    /**
     * Sole state. Kinds 0 to 28 have named branches, and any other value falls through to
     * ignoreSingleClick.
     */
    public final int b;

    /**
     * With no captured receiver, two instances built with the same kind behave identically.
     */
    public k(int kind) {
        this.b = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        return switch (this.b) {
            case 0 -> RoomRawQuery.a((SQLiteStatement) obj);
            case 1 -> TransactorKt.a((SQLiteStatement) obj);
            case 2 ->
                    TriggerBasedInvalidationTracker.c((SQLiteStatement) obj);
            // Kinds 3 and 23 take a boxed Long and kind 22 takes a Byte, so values must arrive
            // boxed as exactly those types. An Integer, for example, throws ClassCastException.
            case 3 -> PreferenceUtils.a((Long) obj);
            case 4 -> DashboardActivity.onDeeplinkHandled((String) obj);
            case 5 -> DashboardActivity.onLinkReceived((String) obj);
            // Kinds 6, 7, 11, 12, 14, 15, 18 to 21, 24 and 25 all take a raw Set, so these casts
            // do not check the element type.
            case 6 -> DashboardActivity.onPermissionsGranted((Set) obj);
            case 7 -> DashboardActivity.onPermissionsDenied((Set) obj);
            // Kinds 8 and 13 both take a LocationSettingsResponse but route it to different
            // screens, so the two numbers are not interchangeable.
            case 8 ->
                    DashboardActivity.onLocationSettingsResponse((LocationSettingsResponse) obj);
            case 9 -> LessonsTypeActivity.putVocabularyCategoryType((Bundle) obj);
            // Kind 10 receives a FirebaseRemoteConfigSettings.Builder rather than finished
            // settings.
            case 10 ->
                    NewSplashActivity.configureRemoteConfig((FirebaseRemoteConfigSettings.Builder) obj);
            case 11 ->
                    ConversationActivity.onPermissionIgnored((Set) obj);
            case 12 ->
                    ConversationActivity.onPermissionDenied((Set) obj);
            case 13 ->
                    HomeActivity.onLocationSettingsResponse((LocationSettingsResponse) obj);
            case 14 ->
                    HomeActivity.onScannerPermissionGranted((Set) obj);
            case 15 ->
                    HomeActivity.onScannerPermissionDenied((Set) obj);
            case 16 ->
                    HomeActivity.onInternalDeeplinkHandled((String) obj);
            case 17 ->
                    StillImageFragment.ignoreCropRect((Rect) obj);
            case 18 ->
                    TextTranslatorFragment.onPermissionsGranted((Set) obj);
            case 19 ->
                    TextTranslatorFragment.onPermissionsDenied((Set) obj);
            case 20 ->
                    TextTranslatorFragment.onPermissionsIgnored((Set) obj);
            case 21 ->
                    TextTranslatorFragment.onPermissionsDismissed((Set) obj);
            case 22 -> CommonClass.formatHexByte((Byte) obj);
            case 23 ->
                    PlayWordSentenceGameActivity.onThreeSecondTick((Long) obj);
            case 24 ->
                    NearbyPlacesActivity.onPermissionsDismissed((Set) obj);
            case 25 ->
                    NearbyPlacesActivity.onPermissionsIgnored((Set) obj);
            // Kind 26 casts to Boolean without unboxing, so a null argument reaches
            // noOpEarnedReward instead of failing here.
            case 26 ->
                    SubscriptionRewardVideoDialog.noOpEarnedReward((Boolean) obj);
            case 27 ->
                    CameraSelectionView.ignoreDoubleClick((Rect) obj);
            case 28 ->
                    CameraSelectionView.ignoreDoubleClickFrame((Rect) obj);
            // Kinds 17, 27, 28 and the default all receive a Rect. The default also covers kind 29
            // and any value outside 0 to 28.
            default ->
                    CameraSelectionView.ignoreSingleClick((Rect) obj);
        };
    }
}
