/*
 * Receives FCM messages and turns each one that has a notification payload into a local
 * notification. The notification's title and body come from the payload, and it is tied to an
 * intent that opens MainActivity.
 */
package com.zenrenor.kyvol.activity.message;

import android.content.Intent;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.zenrenor.kyvol.R;
import com.zenrenor.kyvol.activity.MainActivity;
import com.zenrenor.kyvol.utils.NotificationUtils;

/**
 * FCM 推送消息的监听类
 */
public class MyFcmListenerService extends FirebaseMessagingService {

    /**
     * Every received message that carries a notification payload becomes a local notification
     * built from the title and body of that payload.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Data-only messages have no notification payload and are dropped here.
        if (remoteMessage.getNotification() == null) {
            return;
        }
        String from = remoteMessage.getNotification().getTag();
        String title = remoteMessage.getNotification().getTitle();
        String message = remoteMessage.getNotification().getBody();
        showOpenHistoryNotice(remoteMessage.getNotification().getTitle(),remoteMessage.getNotification().getBody());
    }

    /**
     * Logs the title and text, then hands them to NotificationUtils with the launcher icon and a
     * MainActivity intent. How that intent is attached is left to NotificationUtils.notify.
     */
    public void showOpenHistoryNotice(String title, String des) {
        Log.i("MyFcmListenerService",title + "   ----  " + des);
        Intent mainIntent = new Intent(this, MainActivity.class);
        NotificationUtils  notificationUtils = new NotificationUtils(this, R.mipmap.ic_launcher_kyvol, title, des);
        notificationUtils.notify(mainIntent);

    }

}
