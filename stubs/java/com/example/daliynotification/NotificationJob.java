// Stand-in for com.example.daliynotification.NotificationJob, a small reminder-notification library
// that no public repository serves: a notification every N days at a set hour and minute (today
// included or not), with an icon, title and message, opening the given activity. Here WorkManager
// repeats it; the API is the one the app calls (a Kotlin companion's Builder).
package com.example.daliynotification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class NotificationJob extends Worker {
    private static final String WORK_NAME = "daliynotification";
    private static final String CHANNEL_ID = "daliynotification";

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public Builder Builder(Context context) {
            return new Builder(context);
        }
    }

    public static final class Builder {
        private final Context context;
        private int intervalInDay = 1;
        private int hour;
        private int minute;
        private boolean includeToday;
        private int icon;
        private String title = "";
        private String message = "";
        private Class<?> startActivity;

        Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder setIntervalInDay(int intervalInDay) {
            this.intervalInDay = intervalInDay;
            return this;
        }

        public Builder setHour(int hour) {
            this.hour = hour;
            return this;
        }

        public Builder setMinute(int minute) {
            this.minute = minute;
            return this;
        }

        public Builder setIncludeToday(boolean includeToday) {
            this.includeToday = includeToday;
            return this;
        }

        public Builder setIcon(int icon) {
            this.icon = icon;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setStartActivity(Class<?> startActivity) {
            this.startActivity = startActivity;
            return this;
        }

        /**
         * Schedules the repeat (an earlier schedule under the same name is kept).
         */
        public void build() {
            long now = System.currentTimeMillis();
            Calendar first = Calendar.getInstance();
            first.set(Calendar.HOUR_OF_DAY, hour);
            first.set(Calendar.MINUTE, minute);
            first.set(Calendar.SECOND, 0);
            if (!includeToday || first.getTimeInMillis() <= now) {
                first.add(Calendar.DAY_OF_YEAR, includeToday ? 1 : intervalInDay);
            }
            Data data = new Data.Builder()
                    .putInt("icon", icon)
                    .putString("title", title)
                    .putString("message", message)
                    .putString("activity", startActivity == null ? null : startActivity.getName())
                    .build();
            PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(NotificationJob.class, intervalInDay, TimeUnit.DAYS)
                    .setInitialDelay(first.getTimeInMillis() - now, TimeUnit.MILLISECONDS)
                    .setInputData(data)
                    .build();
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, request);
        }
    }

    public NotificationJob(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        Data data = getInputData();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, data.getString("title"),
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder notification = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(data.getInt("icon", 0))
                .setContentTitle(data.getString("title"))
                .setContentText(data.getString("message"))
                .setAutoCancel(true);
        String activity = data.getString("activity");
        if (activity != null) {
            Intent intent = new Intent().setClassName(context, activity).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            notification.setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE));
        }
        manager.notify(WORK_NAME.hashCode(), notification.build());
        return Result.success();
    }
}
