/*
 * Runs as a long-lived started service that watches the system clipboard and starts
 * EasyTranslateService each time the primary clip changes. onCreate registers the clipboard
 * listener and, on API 26 and above, moves the service to the foreground with notification id 101,
 * which opens TranslatorActivity when tapped. createNotification calls createChannel, and
 * createChannel stores the NotificationManager in a field that onDestroy later uses to cancel
 * notification 101. onDestroy also unregisters the same listener instance and leaves the
 * foreground state. onStartCommand returns START_STICKY, which asks the system to recreate the
 * service after it kills it.
 */
package com.branorex.english.translate.language.word.dictionary.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.activity.TranslatorActivity;

public class ShowTranslationDialogService extends Service {
    private static final String TAG = "ShowTranslationDialogSe";

    /**
     * Set only by createChannel, so it stays null below API 26 and onDestroy then skips the
     * cancel.
     */
    private NotificationManager mNotificationManager;

    /**
     * Builds a channel with no sound, lights or badge that is hidden on the lock screen, and
     * returns its id for the Notification.Builder. The returned literal must match the id passed
     * to NotificationChannel. When the manager is null the service stops itself, but the id is
     * still returned.
     */
    @RequiresApi(26)
    private String createChannel() {
        mNotificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        String name                     = "Translate  is running";
        int importance                  = NotificationManager.IMPORTANCE_DEFAULT;
        NotificationChannel mChannel = new NotificationChannel("com.branorex.english.translate.language.word.dictionary", name, importance);

        mChannel.enableLights(false);
        mChannel.setShowBadge(false);
        mChannel.setSound(null,null);
        mChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);

        if (mNotificationManager != null) {
            mNotificationManager.createNotificationChannel(mChannel);
        } else {
            stopSelf();
        }
        return "com.branorex.english.translate.language.word.dictionary";
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public Notification createNotification(){//Notification Builder
        // createChannel runs on every call, and it also fills mNotificationManager as a side
        // effect.
        Notification.Builder nb = new Notification.Builder(getBaseContext(), createChannel());

        nb.setSmallIcon(R.drawable.appicon)
                .setContentTitle("Tap here change language")
                .setPriority(Notification.PRIORITY_MIN)
                .setOnlyAlertOnce(true)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(this, 0, new Intent(getBaseContext(), TranslatorActivity.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        return nb.build();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        Log.e(TAG, "onCreate:" );
        
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            // The listener is registered before startForeground, so clipboard watching works even
            // if the foreground call fails.
            clipboard.addPrimaryClipChangedListener(mOnPrimaryClipChange);
        }

        // This guard matches the API 26 requirement of createNotification and createChannel. An
        // exception from startForeground is printed, and onCreate then finishes normally.
        if (Build.VERSION. SDK_INT >= Build.VERSION_CODES. O) {
            try {
                startForeground(101, createNotification());
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        }
    }

    /**
     * The listener is kept in a field so that onDestroy removes the same instance it added. A new
     * anonymous listener would not match the registered one.
     */
    private ClipboardManager.OnPrimaryClipChangedListener mOnPrimaryClipChange = new ClipboardManager.OnPrimaryClipChangedListener() {
        public void onPrimaryClipChanged() {
            // Waits half a second before starting the translate service. On interrupt it only
            // logs, and the start still happens.
            try { Thread.sleep(500); } catch (InterruptedException e) {
                e.printStackTrace();
                Log.e(TAG, "onPrimaryClipChanged: "+ e.getLocalizedMessage() );
                Log.e(TAG, "onPrimaryClipChanged: "+ e.getMessage() );
            }
            // If EasyTranslateService is already running, this delivers another onStartCommand to
            // it rather than creating a second instance.
            ShowTranslationDialogService.this.startService(new Intent(ShowTranslationDialogService.this, EasyTranslateService.class));
        }
    };

    @Override
    public void onDestroy() {
        if (mNotificationManager != null) {
            mNotificationManager.cancel(101);
        }

        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.removePrimaryClipChangedListener(mOnPrimaryClipChange);
        }

        stopSelf();
        stopForeground(true);
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY has the system recreate the service after killing it, and onCreate then
        // registers the listener again.
        return START_STICKY;
    }
}
