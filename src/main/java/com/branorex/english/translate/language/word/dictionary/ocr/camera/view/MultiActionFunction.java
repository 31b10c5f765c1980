/*
 * Single Kotlin callback class shared by unrelated features, with no captured state: the kind
 * picks one of thirteen static targets across the camera view, the translator screen, analytics
 * helpers, reward dialogs, remote config and the word-of-day DAO. Each case casts the argument to
 * the type its target expects, so a kind must be paired with the right argument or invoke throws
 * ClassCastException.
 */
package com.branorex.english.translate.language.word.dictionary.ocr.camera.view;

import android.graphics.Rect;
import android.os.Bundle;

import androidx.sqlite.SQLiteConnection;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.branorex.english.translate.language.word.dictionary.translator.NewTranslatorActivity;
import com.branorex.english.translate.language.word.dictionary.utils.CommonMethodsKt;
import com.branorex.english.translate.language.word.dictionary.utils.EducationalRewardVideoDialog;
import com.branorex.english.translate.language.word.dictionary.utils.RemoteConfigHelper;
import com.branorex.english.translate.language.word.dictionary.utils.ads.dialog.RewardedInterstitialDialog;
import com.branorex.english.translate.language.word.dictionary.wordOfDay.db.WODDao_Impl;

import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class MultiActionFunction implements Function1 {
    public final int kind;

    public MultiActionFunction(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kinds 1 to 4 all take a Set and differ only in which NewTranslatorActivity handler
        // receives it.
        switch (this.kind) {
            case 0:
                return CameraSelectionView.noOpClick((Rect) obj);
            case 1:
                return NewTranslatorActivity.onDownloadedModelsForSource((Set) obj);
            case 2:
                return NewTranslatorActivity.onDownloadedModelsForTarget((Set) obj);
            case 3:
                return NewTranslatorActivity.onDownloadedModelsForSwap((Set) obj);
            case 4:
                return NewTranslatorActivity.onDownloadedModelsForRefresh((Set) obj);
            case 5:
                return CommonMethodsKt.buildScreenEventParams((Bundle) obj);
            case 6:
                return CommonMethodsKt.buildClickEventParams((Bundle) obj);
            // Kinds 7, 8 and 10 pass the Boolean on boxed, so a null argument reaches the handler
            // instead of failing in this method.
            case 7:
                return CommonMethodsKt.onAdDismissed((Boolean) obj);
            case 8:
                return EducationalRewardVideoDialog.onRewardResult((Boolean) obj);
            case 9:
                return RemoteConfigHelper.configureSettings((FirebaseRemoteConfigSettings.Builder) obj);
            case 10:
                return RewardedInterstitialDialog.onRewardResult((Boolean) obj);
            // Kind 11 runs the insert, and every other unlisted kind, including negative ones,
            // runs the query, both against the SQLiteConnection passed in.
            case 11:
                return WODDao_Impl.executeInsert((SQLiteConnection) obj);
            default:
                return WODDao_Impl.executeQuery((SQLiteConnection) obj);
        }
    }
}
