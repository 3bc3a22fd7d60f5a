/*
 * Drives the real launch path with Robolectric. It sets up SplashActivity, advances the main
 * looper's clock, catches the intent the splash starts, and builds MainActivity from that intent.
 * Native graphics mode lets the home screen's decor view be drawn into a bitmap.
 */
package com.belvavel.fahis.urdu.novel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The host's part of the start: the launcher's splash, its 5 s countdown, then the home screen from
 * the intent that the splash started. Prints the home menu's titles and saves target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    @Test
    public void splashOpensHomeMenu() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.te).getVisibility());
        // idleFor advances the paused main looper's clock by five seconds and runs each task that
        // falls due, which fires the splash's delayed start of home.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        // Lets the posted layout work run, so the RecyclerView has created its child views before
        // the test reads them.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = main.findViewById(R.id.gridHomeRcv);
        List<String> titles = new ArrayList<>();
        // getChildCount counts only attached children, so the list holds just the cards laid out
        // on screen. The seven-title assert therefore needs every card to fit.
        for (int i = 0; i < grid.getChildCount(); i++) {
            titles.add(((TextView) grid.getChildAt(i).findViewById(R.id.tvTitle)).getText().toString());
        }
        System.out.println("Home menu: " + String.join(", ", titles));
        assertEquals(Arrays.asList("Read", "Bookmarks", "More Apps", "Rate Us", "Share App",
                "Privacy Policy", "About"), titles);
        assertEquals(View.GONE, main.findViewById(R.id.progressBar).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.google_native_banner).getVisibility());

        View screen = main.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; a width or height of zero would make
        // createBitmap throw.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
