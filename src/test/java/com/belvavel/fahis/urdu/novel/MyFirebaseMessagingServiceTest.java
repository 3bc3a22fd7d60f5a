/*
 * Feeds Firebase messaging event intents to MyFirebaseMessagingService and inspects what the
 * shadow NotificationManager records. A message with notification fields must post an
 * auto-cancelling notification on fcm_default_channel whose tap opens MainActivity with the
 * message's link. A later message's link must reach the notification that is shown, and a message
 * without notification fields must post nothing.
 */
package com.belvavel.fahis.urdu.novel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    private final NotificationManager notifications =
            RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);

    @Test
    public void messagePostsNotificationThatOpensHomeAtTheLink() {
        // The gcm.notification.* extras are the keys under which Firebase carries a message's
        // notification title and body inside the event intent.
        deliver(new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("gcm.notification.title", "New chapter")
                .putExtra("gcm.notification.body", "Chapter 5 is out")
                .putExtra("link", "https://example.com/chapter-5"));

        List<Notification> posted = shadowOf(notifications).getAllNotifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("fcm_default_channel", notification.getChannelId());
        assertEquals("New chapter", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Chapter 5 is out", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(R.drawable.ic_notification, notification.getSmallIcon().getResId());
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);

        // getSavedIntent recovers the intent wrapped in the PendingIntent, so the test can read
        // its target class and extras.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("https://example.com/chapter-5", opens.getStringExtra("link"));
    }

    @Test
    public void laterMessageOpensItsOwnLink() {
        for (String chapter : new String[] {"5", "6"}) {
            deliver(new Intent("com.google.firebase.MESSAGING_EVENT")
                    .putExtra("gcm.notification.body", "Chapter " + chapter + " is out")
                    .putExtra("link", "https://example.com/chapter-" + chapter));
        }
        // Both messages go through the same path, and the first recorded notification must carry
        // chapter 6's link. The extras of the earlier pending intent must therefore not linger.
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("https://example.com/chapter-6",
                shadowOf(shown.contentIntent).getSavedIntent().getStringExtra("link"));
    }

    @Test
    public void messageWithoutNotificationPostsNothing() {
        deliver(new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("link", "https://example.com/"));
        assertEquals(0, shadowOf(notifications).size());
    }

    private static void deliver(Intent event) {
        // Creates the service and passes the event intent to onStartCommand, as the system would
        // deliver a message; the flags are 0 and the start id is 1.
        Robolectric.buildService(MyFirebaseMessagingService.class, event).create().startCommand(0, 1);
    }
}
