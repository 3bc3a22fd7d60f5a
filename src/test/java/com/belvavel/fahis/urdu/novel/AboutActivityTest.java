/*
 * Starts AboutActivity under Robolectric, reads the ListItem titles back from its list, and clicks
 * rows to check which intent each row starts. The click helper performs the item click through the
 * list's shadow. It then takes the next started activity, which is null when the click started
 * nothing.
 */
package com.belvavel.fahis.urdu.novel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import x4.ListItem;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
    @Test
    public void listsTheDetailsAndOpensTheirLinks() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        ListView list = about.findViewById(R.id.aboutListView);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            titles.add(((ListItem) list.getItemAtPosition(i)).getTitle());
        }
        assertEquals(Arrays.asList("App Name", "App Version", "Publisher Email", "Publisher",
                "Rate App 5 star", "More Apps"), titles);
        // The ad banner container is expected to stay hidden after setup.
        assertEquals(View.GONE, about.findViewById(R.id.adView).getVisibility());

        // Positions follow the asserted title order: 2 is the email row, 4 is the rate row and 5
        // is the more-apps row.
        assertEquals(Uri.parse("mailto:contact@sample-studio.example.com?subject=Urdu Novel"), click(about, 2).getData());
        assertEquals(Uri.parse("market://details?id=com.belvavel.fahis.urdu.novel"), click(about, 4).getData());
        Intent moreApps = click(about, 5);
        assertEquals(Intent.ACTION_VIEW, moreApps.getAction());
        assertEquals(Uri.parse(about.getString(R.string.about_more_apps_link)), moreApps.getData());
        // Row 1, the app version, must start no activity at all.
        assertNull(click(about, 1));
    }

    private static Intent click(AboutActivity about, int position) {
        shadowOf((ListView) about.findViewById(R.id.aboutListView)).performItemClick(position);
        return shadowOf(about).getNextStartedActivity();
    }
}
