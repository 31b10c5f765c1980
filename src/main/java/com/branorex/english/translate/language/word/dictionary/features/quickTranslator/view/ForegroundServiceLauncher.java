/*
 * Static helpers that wrap Android calls: creating notification channels at default importance,
 * registering broadcast receivers with an export flag, building a transient audio-focus request,
 * starting foreground services from two activities, and walking a directory one level deep.
 * Channel creation and its description are separate calls, so a caller sets the description on the
 * returned channel before passing it to NotificationManager. The class holds no state; each method
 * only forwards its arguments.
 */
package com.branorex.english.translate.language.word.dictionary.features.quickTranslator.view;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

import com.branorex.english.translate.language.word.dictionary.features.quickTranslator.view.instantTranslator.MediaProjectionPermissionActivity;
import com.revenuecat.purchases.amazon.purchasing.ProxyAmazonBillingActivityBroadcastReceiver;

import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

public final class ForegroundServiceLauncher {
    public static NotificationChannel createWordRepeatChannel(String id) {
        return new NotificationChannel(id, "WordRepeatNotificationClass", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void setWordRepeatDescription(NotificationChannel channel) {
        channel.setDescription("WordRepeatNotification");
    }

    public static NotificationChannel createWorkManagerChannel(String id) {
        return new NotificationChannel(id, "notificationClass", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void setWorkManagerDescription(NotificationChannel channel) {
        channel.setDescription("WorkManagerNotification");
    }

    public static NotificationChannel createWordOfDayChannel(String id) {
        return new NotificationChannel(id, "WOD", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static Intent registerExportedReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // RECEIVER_EXPORTED lets broadcasts from other apps reach the receiver; the returned
        // Intent is the current sticky broadcast matching the filter, or null when there is none.
        return context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }

    public static AudioFocusRequest.Builder createAudioFocusRequestBuilder() {
        // AUDIOFOCUS_GAIN_TRANSIENT asks for focus for a short period; the caller still finishes
        // the builder and calls build before requesting focus from AudioManager.
        return new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }

    public static void registerBillingReceiver(Activity activity, ProxyAmazonBillingActivityBroadcastReceiver receiver, IntentFilter filter) {
        // Unlike registerExportedReceiver, the sticky Intent that registerReceiver returns is
        // discarded here.
        activity.registerReceiver(receiver, filter, 2);
    }

    public static void setTodaysWordDescription(NotificationChannel channel) {
        channel.setDescription("Today's word");
    }

    public static void startLandingForegroundService(QuickTranslateLandingActivity activity, Intent intent) {
        // The service started by this intent has to call startForeground promptly, or the system
        // treats it as a failure and stops it.
        activity.startForegroundService(intent);
    }

    public static void startMediaProjectionForegroundService(MediaProjectionPermissionActivity activity, Intent intent) {
        activity.startForegroundService(intent);
    }

    public static void registerNotExportedReceiver(Activity activity, BroadcastReceiver receiver, IntentFilter filter) {
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out, so only this app and the
        // system can deliver to the receiver.
        activity.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void walkFileTree(Path path, Set options, FileVisitor visitor) {
        try {
            // A maxDepth of 1 visits the start path and its direct entries only; subdirectories at
            // that depth are handed to visitFile and not entered.
            Files.walkFileTree(path, options, 1, visitor);
        } catch (Throwable thrown) {
            // The throw keyword lets Java treat this branch as ending, while sneakyThrow actually
            // throws the original Throwable unchanged, checked or not, with no wrapping.
            throw sneakyThrow(thrown);
        }
    }

    public static NotificationChannel createWordChannel(String id) {
        return new NotificationChannel(id, "WordNotificationClass", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void setWordDescription(NotificationChannel channel) {
        channel.setDescription("WordNotification");
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so it never fails and the caught object propagates
        // as is.
        throw (T) thrown;
    }
}
