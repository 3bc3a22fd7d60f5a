/*
 * Receives push messages and turns each one that has a notification body into a local
 * notification. Tapping it opens MainActivity with the message's "link" data value. onNewToken
 * passes each refreshed token to sendTokenToServer. MyWorker is a WorkManager worker that reports
 * success immediately.
 */
package com.belvavel.fahis.urdu.novel;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private void showNotification(String messageBody, String link, String title) {
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP reuses an existing MainActivity in the task instead of stacking another one on
        // top of it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // link is null when the data payload has no "link" key. MainActivity's getString with a
        // default then falls back to the more-apps link.
        intent.putExtra("link", link);
        PendingIntent pendingIntent;
        // From Android 12 a PendingIntent must declare its mutability, hence the extra flag on
        // those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Request code 0 plus UPDATE_CURRENT means all notifications share one PendingIntent,
            // whose extras are replaced by the latest link.
            pendingIntent = PendingIntent.getActivity(this, 0, intent,
                    PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent = PendingIntent.getActivity(this, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }
        BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        String channelId = "fcm_default_channel";
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.drawable.ic_notification)
                        .setContentTitle(title)
                        .setColor(Color.WHITE)
                        .setContentText(messageBody)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setStyle(new NotificationCompat.BigTextStyle())
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        // A fixed ID of 0 means each new notification replaces the previous one rather than adding
        // another to the tray.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Log.d("MyFirebaseMsgService", "From: " + remoteMessage.getFrom());
        // Only messages with a notification part and a non-null body produce a notification.
        // Data-only messages show nothing.
        if (remoteMessage.getNotification() != null && remoteMessage.getNotification().getBody() != null) {
            Map<String, String> payload = remoteMessage.getData();
            String link = payload.get("link");
            showNotification(remoteMessage.getNotification().getBody(), link, remoteMessage.getNotification().getTitle());
        }
        if (remoteMessage.getNotification() != null) {
            Log.d("MyFirebaseMsgService", "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }
    }

    @Override
    public void onNewToken(String token) {
        // The token value itself is not written to the log.
        Log.d("MyFirebaseMsgService", "Refreshed token received");
        sendTokenToServer(token);
    }

    private void sendTokenToServer(String token) {
    }

    public static class MyWorker extends Worker {

        public MyWorker(Context appContext, WorkerParameters workerParams) {
            super(appContext, workerParams);
        }

        @Override
        public ListenableWorker.Result doWork() {
            // Does no work and reports success straight away.
            return ListenableWorker.Result.success();
        }
    }
}
