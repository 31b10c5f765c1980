/*
 * A single Runnable that can make any of 30 deferred calls. The integer code picks a static
 * method, and the stored target is cast to the type that method takes. Code 0 runs
 * WordSentenceActivity's pending task. Codes 1 to 25 call into InMobi SDK classes, 26 into
 * ironSource's thread manager, 27 into LevelPlayNativeAd, and 28 and the default into RevenueCat's
 * AmazonBilling.
 */
package com.branorex.english.translate.language.word.dictionary.wordSentence.activity;

import android.net.Network;
import android.webkit.WebView;

import com.inmobi.ads.InMobiAudio;
import com.inmobi.media.A0;
import com.inmobi.media.C1;
import com.inmobi.media.E1;
import com.inmobi.media.F;
import com.inmobi.media.I;
import com.inmobi.media.P4;
import com.inmobi.media.Q3;
import com.inmobi.media.W1;
import com.inmobi.media.Z2;
import com.inmobi.media.a1;
import com.inmobi.media.a7;
import com.inmobi.media.aa;
import com.inmobi.media.c0;
import com.inmobi.media.cb;
import com.inmobi.media.dd;
import com.inmobi.media.e0;
import com.inmobi.media.k;
import com.inmobi.media.m3;
import com.inmobi.media.n2;
import com.inmobi.media.r1;
import com.inmobi.media.v1;
import com.inmobi.media.w4;
import com.inmobi.media.xd;
import com.inmobi.media.yd;
import com.inmobi.media.z0;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.inmobi.unifiedId.InMobiUnifiedIdService;
import com.inmobi.unifiedId.InMobiUserDataModel;
import com.ironsource.environment.thread.IronSourceThreadManager;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.revenuecat.purchases.amazon.AmazonBilling;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class DispatchRunnable implements Runnable {
    public final int type;
    /**
     * Declared as Object so one field can carry every kind of target. Its runtime type must match
     * the cast in the chosen branch, or run() throws ClassCastException.
     */
    public final Object target;

    public DispatchRunnable(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // Code and target are both fixed at construction, so one instance makes the same call
        // every time it runs.
        switch (this.type) {
            case 0:
                WordSentenceActivity.runPendingTask((WordSentenceActivity) this.target);
                return;
            case 1:
                InMobiAudio.a((InMobiAudio) this.target);
                return;
            case 2:
                C1.a((C1) this.target);
                return;
            case 3:
                E1.a((E1) this.target);
                return;
            case 4:
                F.a((I) this.target);
                return;
            case 5:
                P4.a((Q3) this.target);
                return;
            case 6:
                W1.a((W1) this.target);
                return;
            case 7:
                Z2.a((Z2) this.target);
                return;
            case 8:
                a1.a((a1) this.target);
                return;
            case 9:
                a7.a((a7) this.target);
                return;
            case 10:
                // Code 10 takes a plain JSONObject as its target, not an SDK object.
                aa.b((JSONObject) this.target);
                return;
            case 11:
                com.inmobi.media.b.b((com.inmobi.media.b) this.target);
                return;
            case 12:
                c0.a((c0) this.target);
                return;
            case 13:
                cb.a((cb) this.target);
                return;
            case 14:
                dd.a((dd) this.target);
                return;
            case 15:
                // The target is cast first to com.inmobi.media.c and then to Function0, so it must
                // be an instance of both.
                e0.a((Function0) ((com.inmobi.media.c) this.target));
                return;
            case 16:
                e0.b((com.inmobi.media.d) this.target);
                return;
            case 17:
                // Codes 17 and 18 take platform objects, an android.net.Network and a WebView.
                m3.b((Network) this.target);
                return;
            case 18:
                n2.a((WebView) this.target);
                return;
            case 19:
                r1.b((k) this.target);
                return;
            case 20:
                v1.a((v1) this.target);
                return;
            case 21:
                w4.a((w4) this.target);
                return;
            case 22:
                xd.a((yd) this.target);
                return;
            case 23:
                z0.a((A0) this.target);
                return;
            case 24:
                // Codes 24 and 25 call two static methods of InMobiUnifiedIdService, one with an
                // InMobiUserDataModel target and one with an InMobiUnifiedIdInterface target.
                InMobiUnifiedIdService.a((InMobiUserDataModel) this.target);
                return;
            case 25:
                InMobiUnifiedIdService.b((InMobiUnifiedIdInterface) this.target);
                return;
            case 26:
                // Code 26 passes a java.util.concurrent.CountDownLatch as its target.
                IronSourceThreadManager.c((CountDownLatch) this.target);
                return;
            case 27:
                LevelPlayNativeAd.c((LevelPlayNativeAd) this.target);
                return;
            case 28:
                // Code 28 casts the target to a Kotlin Function1. Any code not matched above,
                // whether negative or above 28, falls to the default branch and must carry an
                // AmazonBilling.
                AmazonBilling.b((Function1) this.target);
                return;
            default:
                AmazonBilling.a((AmazonBilling) this.target);
                return;
        }
    }
}
