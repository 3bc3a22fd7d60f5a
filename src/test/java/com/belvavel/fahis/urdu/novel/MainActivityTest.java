/*
 * Checks how the home screen is wired. A link extra passed through the splash must be opened by
 * MainActivity, and a splash destroyed mid-countdown must start nothing. Each of the seven grid
 * entries must start its intent, and back must finish the activity. The click helper scrolls the
 * grid to a position, drains the main looper so the view holder exists, taps it and returns the
 * next started activity.
 */
package com.belvavel.fahis.urdu.novel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import x4.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String PACKAGE = "com.belvavel.fahis.urdu.novel";

    @Test
    public void linkFromSplashIsOpenedByHome() {
        // Mimics the intent a tapped notification delivers: the splash must carry its link extra
        // on to home, which then opens that link with ACTION_VIEW.
        Intent notification = new Intent().putExtra("link", "https://example.com/chapter");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, notification).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent started = shadowOf(splash).getNextStartedActivity();

        MainActivity main = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.parse("https://example.com/chapter"), opened.getData());
    }

    @Test
    public void splashLeftDuringCountdownOpensNothing() {
        // destroy() runs before the clock advances, so the five-second task must not start home
        // once the splash is gone.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().destroy().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void eachHomeEntryStartsItsIntent() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Setup is expected to log a failed token request under the tag gcm_token_failed.
        assertFalse("the failed token request is logged",
                ShadowLog.getLogsForTag("gcm_token_failed").isEmpty());

        // Positions follow MenuItem's order: read, bookmarks, more apps, rate, share, privacy
        // policy, about.
        assertEquals(ReadActivity.class.getName(), click(main, 0).getComponent().getClassName());
        assertEquals(BookmarksActivity.class.getName(), click(main, 1).getComponent().getClassName());
        assertEquals(Uri.parse(main.getString(R.string.about_more_apps_link)), click(main, 2).getData());
        assertEquals(Uri.parse("market://details?id=" + PACKAGE), click(main, 3).getData());

        // Share is checked in two layers: the chooser itself, then the plain-text send intent
        // nested inside it as EXTRA_INTENT.
        Intent chooser = click(main, 4);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Urdu Novel", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertEquals("http://play.google.com/store/apps/details?id=" + PACKAGE,
                share.getStringExtra(Intent.EXTRA_TEXT));

        Intent privacy = click(main, 5);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(Uri.parse(AppUtils.PRIVACY_POLICY_URL), privacy.getData());
        assertEquals(AboutActivity.class.getName(), click(main, 6).getComponent().getClassName());
    }

    @Test
    public void backFinishesHome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Back is expected to finish home at once, with no dialog in between.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    private static Intent click(MainActivity main, int position) {
        RecyclerView grid = main.findViewById(R.id.gridHomeRcv);
        // scrollToPosition only requests a layout, and the idle that follows runs it. Without that
        // idle, findViewHolderForAdapterPosition could return null for an entry that is not yet
        // bound.
        grid.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(main).getNextStartedActivity();
    }
}
