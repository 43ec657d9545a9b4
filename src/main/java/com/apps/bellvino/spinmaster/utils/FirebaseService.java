/*
 * Turns each incoming Firebase data message into a system notification. showNotification reads
 * title, message, url and image from the data map into instance fields, which every message
 * overwrites. It then builds the notification and posts it. A url, when present, becomes the tap
 * target, and an image, when present, is downloaded and shown as a big picture.
 */
package com.apps.bellvino.spinmaster.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.apps.bellvino.spinmaster.R;
import com.apps.bellvino.spinmaster.activity.BVSM_WelcomeActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class FirebaseService extends FirebaseMessagingService {

    /**
     * Set to this at the start of showNotification. getPrimaryColor reads it, so applyBranding
     * only works after that assignment.
     */
    public Context context;
    public String channelId = "notification_channel_id";
    public String title = "", message = "", url = "", image = "";
    public String channelName = "notification_channel_name";
    public NotificationManager notificationManager;
    public boolean hasTitle = false, hasMessage = false, hasUrl = false, hasImage = false;

    @Override
    public void onNewToken(String token) {
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        showNotification(remoteMessage);
    }

    private int getPrimaryColor() {
        return context.getResources().getColor(R.color.colorPrimary);
    }

    private int applyBranding(NotificationCompat.Builder builder) {
        builder.setColor(getPrimaryColor());
        return R.drawable.icon_notification;
    }

    /**
     * A blocking download on the calling thread. It returns the decoded bitmap, or null on an I/O
     * error or when the stream cannot be decoded.
     */
    public static Bitmap downloadBitmap(String image) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(image).openConnection();
            connection.setDoInput(true);
            connection.connect();
            try (InputStream input = connection.getInputStream()) {
                return BitmapFactory.decodeStream(input);
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            Log.e("##BVSM##FirebaseService", "getBitmapFromURL: " + e.getMessage());
            return null;
        }
    }

    public void showNotification(RemoteMessage remoteMessage) {
        try {
            context = this;

            title = remoteMessage.getData().get("title");
            // message falls back to an empty string when the key is missing, so a missing key does
            // not give null here.
            message = remoteMessage.getData().containsKey("message") ? remoteMessage.getData().get("message") : "";
            url = remoteMessage.getData().get("url");
            image = remoteMessage.getData().get("image");

            hasTitle = remoteMessage.getData().containsKey("title");
            hasMessage = remoteMessage.getData().containsKey("message");
            hasUrl = remoteMessage.getData().containsKey("url");
            hasImage = remoteMessage.getData().containsKey("image");

            // A flag stays true only when the key exists and its value is non-empty. When the key
            // is missing, && stops before the value is read, so its null is not dereferenced.
            hasTitle = hasTitle && !title.equalsIgnoreCase("") && !title.isEmpty();
            hasMessage = hasMessage && !message.equalsIgnoreCase("") && !message.isEmpty();
            hasUrl = hasUrl && !url.equalsIgnoreCase("") && !url.isEmpty();
            hasImage = hasImage && !image.equalsIgnoreCase("") && !image.isEmpty();

            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // Notification channels exist only from API 26. Creating a channel with an id that
            // already exists does not add a second one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
                notificationManager.createNotificationChannel(channel);
            }

            Intent resultIntent;

            // Example: if the data has a url, a tap opens that address in a viewer app; without
            // one, a tap opens BVSM_WelcomeActivity.
            if (hasUrl) {
                resultIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            } else resultIntent = new Intent(this, BVSM_WelcomeActivity.class);

            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, resultIntent, PendingIntent.FLAG_IMMUTABLE);

            NotificationCompat.Builder notificationBuilder;
            Uri defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            notificationBuilder = new NotificationCompat.Builder(this, channelId)
                    .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.icon_notification))
                    .setSound(defaultSound)
                    .setAutoCancel(true)
                    .setChannelId(channelId)
                    .setLights(Color.RED, 3000, 3000);

            int smallIconRes = applyBranding(notificationBuilder);
            notificationBuilder.setSmallIcon(smallIconRes);
            // Pattern: wait 1000 ms, vibrate 1000 ms, pause 1000 ms, vibrate 1000 ms, pause 1000
            // ms.
            notificationBuilder.setVibrate(new long[]{1000, 1000, 1000, 1000, 1000});
            notificationBuilder.setContentTitle(title);
            notificationBuilder.setTicker(message);
            // With an image, the bitmap fills the expanded view and the message becomes its
            // summary; without one, the full message is shown expanded. In both cases the message
            // is parsed as HTML.
            notificationBuilder.setStyle(hasImage ? new NotificationCompat.BigPictureStyle().bigPicture(downloadBitmap(image)).setSummaryText(Html.fromHtml(message))
                    : new NotificationCompat.BigTextStyle().bigText(Html.fromHtml(message)));
            notificationBuilder.setContentText(Html.fromHtml(message));
            notificationBuilder.setContentIntent(pendingIntent);

            // The fixed id 1 makes each new notification replace any earlier one still on screen.
            notificationManager.notify(1, notificationBuilder.build());

        } catch (Exception e) {
            // Any failure is only printed, so that message shows no notification.
            e.printStackTrace();
        }
    }
}
