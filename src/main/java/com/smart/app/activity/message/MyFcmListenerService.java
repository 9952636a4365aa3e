/*
 * Turns incoming Firebase push messages into system notifications. Messages tagged
 * "android_notice" carry link data. Their notifications target the class of SmartApp's current
 * activity and carry the link, inlinks flag, notice key, title and message id as extras under the
 * public key constants. Any other notification opens MainActivity. A static counter supplies the
 * notification ids and wraps after 1000.
 */
package com.smart.app.activity.message;

import android.content.Intent;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.smart.app.R;
import com.smart.app.SmartApp;
import com.smart.app.activity.MainActivity;
import com.smart.app.activity.message.bean.LinkBean;
import com.smart.app.utils.NotificationUtils;

import java.util.Map;
import java.util.Objects;

public class MyFcmListenerService extends FirebaseMessagingService {

    /**
     * These extra names are public so the activity that receives the notification intent can read
     * the values back.
     */
    public static final String GET_LINK_KEY = "getLink";
    public static final String GET_IN_LINK = "getInlinks";
    public static final String GET_MESSAGE_Title = "getMessageTitle";
    public static final String GET_NOTICE_KEY = "notice_key";
    public static final String GET_MESSAGE_ID = "getServiceMessageId";

    /**
     * Static, so ids keep rising across calls while the process lives. Each new notification gets
     * a fresh id instead of replacing the last one, until the counter wraps.
     */
    private static int noticeId = 0;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // The check runs before the id is used, so ids range from 0 to 1000. At 1000 the id is
        // used and becomes 1001, and the next message resets it to 0.
        if (noticeId > 1000) {
            noticeId = 0;
        }

        // Messages without a notification part are only logged and show nothing.
        if (remoteMessage != null && remoteMessage.getNotification() != null) {
            if (Objects.equals(remoteMessage.getNotification().getTag(), "android_notice")) {
                customizeNoticeProcessing(remoteMessage.getData(),
                        remoteMessage.getNotification().getTitle(),
                        remoteMessage.getNotification().getBody(),
                        remoteMessage.getMessageId());
            } else {
                showOpenHistoryNotice(remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody());
            }
        } else {
            Log.e("MyFcmListenerService", "onMessageReceived nil");
        }
    }

    private void customizeNoticeProcessing(Map<String ,String> notice, String title, String  body, String messageId) {
        if (notice == null) {
            return;
        }
        // LinkBean is built from the data map, and its link, inlinks and notice key become the
        // extras below.
        LinkBean link = new LinkBean(notice);
        // setting message id to intent
        Intent resultIntent = new Intent(this, SmartApp.getCurrentActivity().getClass());
        resultIntent.putExtra(GET_LINK_KEY, link.getLink());
        resultIntent.putExtra(GET_IN_LINK, link.getInlinks());
        resultIntent.putExtra(GET_NOTICE_KEY, link.getNoticeKey());
        resultIntent.putExtra(GET_MESSAGE_Title, title);
        resultIntent.putExtra(GET_MESSAGE_ID, messageId);
        // With SINGLE_TOP, an instance of that activity already at the top of the stack gets the
        // intent through onNewIntent instead of a new copy being created.
        resultIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // show notice
        NotificationUtils notice_util = new NotificationUtils(this, R.mipmap.ic_launcher_kyvol, title, body);
        notice_util.notify(resultIntent, noticeId++);
    }

    public void showOpenHistoryNotice(String title, String description) {
        Log.i("MyFcmListenerService", title + "   ----  " + description);
        // Plain notifications always open MainActivity and carry no extras.
        Intent resultIntent = new Intent(this, MainActivity.class);
        NotificationUtils notice_util = new NotificationUtils(this, R.mipmap.ic_launcher_kyvol, title, description);
        notice_util.notify(resultIntent, noticeId++);
    }

}
