/*
 * Adapts one-argument callbacks to Function1 by pairing a stored kind with a captured Function1
 * and passing both on when invoked. Kind 0 forwards a database statement to RoomRawQuery. Kinds 1
 * and up forward a Boolean to the ad helpers and their timer classes.
 */
package androidx.room;

import androidx.sqlite.SQLiteStatement;

import com.branorex.english.translate.language.word.dictionary.utils.ads.AdMobBannerAdHelper;
import com.branorex.english.translate.language.word.dictionary.utils.ads.AdMobInterstitialAdHelper;
import com.branorex.english.translate.language.word.dictionary.utils.ads.AdMobInterstitialAdHelper$startAdTimer$1;
import com.branorex.english.translate.language.word.dictionary.utils.ads.AdMobRewardedAdHelper;
import com.branorex.english.translate.language.word.dictionary.utils.ads.AdMobRewardedAdHelper$startAdTimer$1;

import kotlin.jvm.functions.Function1;

// Dispatches to one of several callbacks, chosen by b, with the captured function c.
public final class j implements Function1 {
    public final int b;
    public final Function1 c;

    /**
     * Unlike e, g and i, this constructor takes the kind as its first argument and the captured
     * function as its second.
     */
    public j(int kind, Function1 function1) {
        this.b = kind;
        this.c = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        return switch (this.b) {
            case 0 ->
                    RoomRawQuery.b(this.c, (SQLiteStatement) obj);
            // Every branch from kind 1 on unboxes obj, so the argument must be a non-null Boolean,
            // or the call throws.
            case 1 ->
                    AdMobBannerAdHelper.invokeCallback(this.c, ((Boolean) obj).booleanValue());
            case 2 ->
                    AdMobInterstitialAdHelper.invokeAdCallbackAfterShow(this.c, ((Boolean) obj).booleanValue());
            case 3 ->
                    AdMobInterstitialAdHelper.invokeAdCallback(this.c, ((Boolean) obj).booleanValue());
            // Kinds 4, 5, 9 and the default go to the startAdTimer helper classes rather than to
            // the ad helpers themselves.
            case 4 ->
                    AdMobInterstitialAdHelper$startAdTimer$1.invokeOnTick(this.c, ((Boolean) obj).booleanValue());
            case 5 ->
                    AdMobInterstitialAdHelper$startAdTimer$1.invokeOnFinish(this.c, ((Boolean) obj).booleanValue());
            case 6 ->
                    AdMobRewardedAdHelper.invokeShowAdCallback(this.c, ((Boolean) obj).booleanValue());
            case 7 ->
                    AdMobRewardedAdHelper.invokeCallback(this.c, ((Boolean) obj).booleanValue());
            case 8 ->
                    AdMobRewardedAdHelper.invokeShowAdMobCallback(this.c, ((Boolean) obj).booleanValue());
            case 9 ->
                    AdMobRewardedAdHelper$startAdTimer$1.invokeTickCallback(this.c, ((Boolean) obj).booleanValue());
            // The default branch catches kind 10 and any other value not listed above.
            default ->
                    AdMobRewardedAdHelper$startAdTimer$1.invokeFinishCallback(this.c, ((Boolean) obj).booleanValue());
        };
    }
}
