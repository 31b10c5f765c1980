/*
 * Packs a selector and two captured objects into one object that implements many unrelated
 * callback interfaces. Whichever interface method is invoked forwards to a static helper, with the
 * captured objects placed before the callback's own arguments. Methods served by several targets
 * switch on the selector, and the rest ignore it. The fields are set once in the constructor, so a
 * caller must pair each selector with objects of the types its branch casts to. A mismatch only
 * fails, with ClassCastException, when the callback fires.
 */
package androidx.privacysandbox.ads.adservices.java.internal;

import android.app.Activity;
import android.app.Dialog;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.window.embedding.EmbeddingCompat;
import androidx.window.embedding.EmbeddingInterfaceCompat;
import androidx.window.extensions.core.util.function.Consumer;
import androidx.work.WorkerKt;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.chartboost.sdk.impl.g0;
import com.chartboost.sdk.impl.wb;
import com.chartboost.sdk.impl.y1;
import com.facebook.appevents.codeless.CodelessManager;
import com.facebook.appevents.codeless.ViewIndexingTrigger;
import com.facebook.appevents.internal.FileDownloadTask;
import com.facebook.appevents.ml.Model;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.internal.FetchedAppSettings;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.model.InAppMessage;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.branorex.english.translate.language.word.dictionary.features.news.view.adapter.NewsDetailAdapter;
import com.branorex.english.translate.language.word.dictionary.newInApp.ProductPurchaseHelper;
import com.branorex.english.translate.language.word.dictionary.utils.CommonObjectsKt;
import com.hsalf.smilerating.SmileRating;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Deferred;

/**
 * Shared callback holder: the selector picks which target call the callback forwards to,
 * with the two captured objects as its leading arguments.
 */
public final class a implements CallbackToFutureAdapter.Resolver, Consumer, wb.b, ViewIndexingTrigger.OnShakeListener, FileDownloadTask.Callback, SynchronizationGuard.CriticalSection, ListenerSet.Event, ListenerSet.IterationFinishedEvent, DefaultTrackSelector.TrackInfo.Factory, FirebaseInAppMessagingDisplay, Continuation, NativeAd.OnNativeAdLoadedListener, ProductDetailsResponseListener, SmileRating.OnSmileySelectionListener {
    /**
     * Chooses the branch inside the switching methods. Values no case matches fall to that
     * method's default branch, so selector 0 inside execute() takes the HashMap path.
     */
    public final int selector;
    /**
     * Leading argument of every forwarded call; its expected type depends on the callback invoked
     * and, in switching methods, on the selector.
     */
    public final Object first;
    /**
     * Second leading argument; in the analytics branches it carries the event's payload, such as
     * the VideoSize or Tracks.
     */
    public final Object second;

    /**
     * Stores the values unchecked; a null passes through the casts unchanged and reaches the
     * target as is.
     */
    public a(int selector, Object first, Object second) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    @Override
    public void a() {
        // Ignores the selector: first and second are cast to g0 and y1 and handed to g0.a.
        g0 source = (g0)this.first;
        y1 payload = (y1)this.second;
        g0.a(source, payload);
    }

    @Override
    public void accept(Object value) {
        // The casts run second-then-first, but the call still receives first (the callback), then
        // second, then the incoming list; a non-List value throws at the cast.
        EmbeddingCompat embeddingCompat = (EmbeddingCompat)this.second;
        List splitInfoList = (List)value;
        EmbeddingInterfaceCompat.EmbeddingCallbackInterface callback = (EmbeddingInterfaceCompat.EmbeddingCallbackInterface)this.first;
        EmbeddingCompat.a(callback, embeddingCompat, splitInfoList);
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        Object result;
        // Only selector 0 routes to the coroutine adapter, with first as a Deferred and second
        // passed uncast. Every other value treats first as an Executor and second as a Function0
        // for WorkerKt.c. The returned object is what CallbackToFutureAdapter uses as the future's
        // debug tag.
        switch (this.selector) {
            default:
                result = WorkerKt.c((Executor)this.first, (Function0)this.second, completer);
                break;
            case 0:
                result = CoroutineAdapterKt.a((Deferred)this.first, this.second, completer);
                break;
        }

        return result;
    }

    @Override
    public List create(int rendererIndex, TrackGroup trackGroup, int[] formatSupport) {
        List result;
        // Selector 19 expects second to be an int[] and calls DefaultTrackSelector.f; any other
        // value expects a String and calls i. Example: new a(19, params, arr).create(0, group,
        // support) reaches f(params, arr, 0, group, support).
        switch (this.selector) {
            default:
                result = DefaultTrackSelector.i((DefaultTrackSelector.Parameters)this.first, (String)this.second, rendererIndex, trackGroup, formatSupport);
                break;
            case 19:
                result = DefaultTrackSelector.f((DefaultTrackSelector.Parameters)this.first, (int[])this.second, rendererIndex, trackGroup, formatSupport);
        }

        return result;
    }

    @Override
    public void displayMessage(InAppMessage message, FirebaseInAppMessagingDisplayCallbacks callbacks) {
        // Ignores the selector; the display instance and Activity come before the message and
        // callbacks supplied by in-app messaging.
        com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay.a((com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay)this.first, (Activity)this.second, message, callbacks);
    }

    @Override
    public Object execute() {
        Object result;
        Uploader uploader;
        // Selector 6 treats second as an Iterable of events for Uploader.e; every other value
        // treats it as a HashMap for Uploader.h. The result is handed back through the
        // SynchronizationGuard.
        switch (this.selector) {
            default:
                uploader = (Uploader)this.first;
                HashMap map = (HashMap)this.second;
                result = Uploader.h(uploader, map);
                break;
            case 6:
                uploader = (Uploader)this.first;
                Iterable events = (Iterable)this.second;
                result = Uploader.e(uploader, events);
        }

        return result;
    }

    @Override
    public void invoke(Object listenerObject) {
        // Runs once per listener the ListenerSet notifies, and first is always an
        // AnalyticsListener.EventTime. Each case pairs it with a different payload type and
        // collector helper. Selector 10, and any value outside 8, 9 and 11 through 17, lands in
        // the default branch, which expects a VideoSize. A wrong payload therefore throws for
        // every listener.
        switch (this.selector) {
            default:
                VideoSize videoSize = (VideoSize)this.second;
                AnalyticsListener videoSizeListener = (AnalyticsListener)listenerObject;
                DefaultAnalyticsCollector.E((AnalyticsListener.EventTime)this.first, videoSize, videoSizeListener);
                break;
            case 8:
                AudioAttributes audioAttributes = (AudioAttributes)this.second;
                AnalyticsListener audioListener = (AnalyticsListener)listenerObject;
                DefaultAnalyticsCollector.U((AnalyticsListener.EventTime)this.first, audioAttributes, audioListener);
                break;
            case 9:
                PlaybackParameters playbackParameters = (PlaybackParameters)this.second;
                AnalyticsListener playbackListener = (AnalyticsListener)listenerObject;
                DefaultAnalyticsCollector.Y((AnalyticsListener.EventTime)this.first, playbackParameters, playbackListener);
                break;
            case 11:
                CueGroup cueGroup = (CueGroup)this.second;
                AnalyticsListener cueListener = (AnalyticsListener)listenerObject;
                DefaultAnalyticsCollector.d0((AnalyticsListener.EventTime)this.first, cueGroup, cueListener);
                break;
            case 12:
                Player.Commands commands = (Player.Commands)this.second;
                AnalyticsListener commandsListener = (AnalyticsListener)listenerObject;
                DefaultAnalyticsCollector.C((AnalyticsListener.EventTime)this.first, commands, commandsListener);
                break;
            case 13:
                TrackSelectionParameters trackSelectionParameters = (TrackSelectionParameters)this.second;
                AnalyticsListener trackSelectionListener = (AnalyticsListener)listenerObject;
                DefaultAnalyticsCollector.i0((AnalyticsListener.EventTime)this.first, trackSelectionParameters, trackSelectionListener);
                break;
            case 14:
                List list = (List)this.second;
                AnalyticsListener listListener = (AnalyticsListener)listenerObject;
                DefaultAnalyticsCollector.h0((AnalyticsListener.EventTime)this.first, list, listListener);
                break;
            case 15:
                Tracks tracks = (Tracks)this.second;
                AnalyticsListener tracksListener = (AnalyticsListener)listenerObject;
                DefaultAnalyticsCollector.R((AnalyticsListener.EventTime)this.first, tracks, tracksListener);
                break;
            case 16:
                DeviceInfo deviceInfo = (DeviceInfo)this.second;
                AnalyticsListener deviceInfoListener = (AnalyticsListener)listenerObject;
                DefaultAnalyticsCollector.w((AnalyticsListener.EventTime)this.first, deviceInfo, deviceInfoListener);
                break;
            case 17:
                Metadata metadata = (Metadata)this.second;
                AnalyticsListener metadataListener = (AnalyticsListener)listenerObject;
                DefaultAnalyticsCollector.W((AnalyticsListener.EventTime)this.first, metadata, metadataListener);
        }

    }

    @Override
    public void invoke(Object listenerObject, FlagSet flags) {
        // Ignores the selector; the collector, Player and listener go to
        // DefaultAnalyticsCollector.V with the FlagSet the ListenerSet supplies.
        Player player = (Player)this.second;
        DefaultAnalyticsCollector collector = (DefaultAnalyticsCollector)this.first;
        AnalyticsListener listener = (AnalyticsListener)listenerObject;
        DefaultAnalyticsCollector.V(collector, player, listener, flags);
    }

    @Override
    public void onComplete(File file) {
        // Ignores the selector; the handler and model are forwarded with the File the download
        // task delivers.
        ModelManager.TaskHandler handler = (ModelManager.TaskHandler)this.first;
        Model model = (Model)this.second;
        ((ModelManager.TaskHandler.Companion)null).a(handler, model, file);
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // Ignores the selector; the adapter and its native-ad holder receive the NativeAd once it
        // loads.
        NewsDetailAdapter.showNativeAd((NewsDetailAdapter)this.first, (NewsDetailAdapter.ViewNativeAD)this.second, nativeAd);
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List productDetailsList) {
        // Ignores the selector; the BillingClient and Activity precede the result and product list
        // the billing library returns.
        ProductPurchaseHelper.onSubscribeProductDetails((BillingClient)this.first, (Activity)this.second, billingResult, productDetailsList);
    }

    @Override
    public void onShake() {
        // Ignores the selector; the settings and application id string go to CodelessManager.b on
        // each shake.
        FetchedAppSettings appSettings = (FetchedAppSettings)this.first;
        String applicationId = (String)this.second;
        CodelessManager.b(appSettings, applicationId);
    }

    @Override
    public void onSmileySelected(int smiley, boolean reselected) {
        // Ignores the selector; the Activity and Dialog precede the smiley index and reselected
        // flag.
        Dialog dialog = (Dialog)this.second;
        CommonObjectsKt.onSmileRatingSelected((Activity)this.first, dialog, smiley, reselected);
    }

    @Override
    public Object then(Task task) {
        Object result;
        // Selector 22 passes a Date and 23 passes a HashMap to the two ConfigFetchHandler helpers.
        // Every other value treats second as another Task, which ConfigRealtimeHttpClient.a
        // receives with the completed one. The return value becomes the continuation's result.
        switch (this.selector) {
            default:
                result = ConfigRealtimeHttpClient.a((ConfigRealtimeHttpClient)this.first, (Task)this.second, task);
                break;
            case 22:
                result = ConfigFetchHandler.c((ConfigFetchHandler)this.first, (Date)this.second, task);
                break;
            case 23:
                result = ConfigFetchHandler.d((ConfigFetchHandler)this.first, (HashMap)this.second, task);
        }

        return result;
    }
}
