/*
 * Posts a notification built from the title, text and icon fixed at construction, and opens the
 * settings page where the user can turn the app's notifications on again.
 */
package com.smart.app.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

/**
 * Shows a pushed message as a notification that opens the given intent, and opens the system's
 * notification settings of the app.
 */
public class NotificationUtils {
    private static final String CHANNEL_ID = "app_message";
    private final Context context;
    private final int smallIcon;
    private final String title;
    private final String content;

    public NotificationUtils(Context context, int smallIcon, String title, String content) {
        this.context = context;
        this.smallIcon = smallIcon;
        this.title = title;
        this.content = content;
    }

    public void notify(Intent intent, int id) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Recreating a channel with the same id does not add a second one, so this can run on
        // every call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Message", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // The notification id is also the request code, so different ids keep separate pending
        // intents, while a repeated id updates the extras of the earlier one through
        // FLAG_UPDATE_CURRENT.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(smallIcon)
                .setContentTitle(title)
                .setContentText(content)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(content))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        // When the user has turned notifications off, nothing is posted; goToNotificationSettings
        // is the way to let them turn them back on.
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            manager.notify(id, builder.build());
        }
    }

    public static void goToNotificationSettings(Context context) {
        Intent intent = new Intent();
        // Android 8 and later have a page for the app's notifications alone; older versions open
        // the general app details page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        // Starting an activity from a context that is not an activity needs a new task.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
