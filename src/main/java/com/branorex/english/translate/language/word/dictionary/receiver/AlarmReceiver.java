package com.branorex.english.translate.language.word.dictionary.receiver;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.branorex.english.translate.language.word.dictionary.R;
import com.branorex.english.translate.language.word.dictionary.common.SharedPrefs;
import com.branorex.english.translate.language.word.dictionary.model.AdModel;
import com.branorex.english.translate.language.word.dictionary.model.NotiModel;
import com.google.gson.Gson;

/**
 * The start screen's alarm (SplashHomeActivity): each time it fires, one notification about the
 * next house ad of the saved list ("noti_list", position "noti_count"); a tap opens its store page.
 */
public class AlarmReceiver extends BroadcastReceiver {
    private static final String CHANNEL_ID = "house_ads";

    @Override
    public void onReceive(Context context, Intent intent) {
        NotiModel notiModel = new Gson().fromJson(SharedPrefs.getString(context, "noti_list"), NotiModel.class);
        if (notiModel == null || notiModel.getList() == null || notiModel.getList().isEmpty()) {
            return;
        }
        int count = SharedPrefs.getInt(context, "noti_count") % notiModel.getList().size();
        SharedPrefs.save(context, "noti_count", count + 1);
        AdModel ad = notiModel.getList().get(count);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        PendingIntent open = PendingIntent.getActivity(context, count,
                new Intent(Intent.ACTION_VIEW, Uri.parse(ad.getApp_link())), PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.appicon)
                .setContentTitle(ad.getName())
                .setContentText(context.getString(R.string.app_name))
                .setContentIntent(open)
                .setAutoCancel(true);
        manager.notify(count, builder.build());
    }
}
