/*
 * Seeds the default shared preferences with bookmarks and checks that BookmarksActivity lists them
 * and hands a chosen one to ReadActivity. The first test follows the chosen page from the stored
 * preference through to the reader's page indicator. The second test stores no bookmarks at all.
 */
package com.belvavel.fahis.urdu.novel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BookmarksActivityTest {
    private final SharedPreferences preferences =
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    @Test
    public void listsBookmarksSortedAndOpensTheReaderAtOne() {
        // Bookmarks are stored as a JSON array of 0-based page strings, here deliberately out of
        // order.
        preferences.edit().putString("bookmarks", "[\"10\",\"2\",\"0\"]").commit();
        BookmarksActivity bookmarks = Robolectric.buildActivity(BookmarksActivity.class).setup().get();
        ListView list = bookmarks.findViewById(R.id.listView);
        assertEquals(3, list.getCount());
        // The sort is numeric, not textual: "10" comes after "2", giving page 1, page 3, page 11.
        assertEquals("page 1", list.getItemAtPosition(0));
        assertEquals("page 3", list.getItemAtPosition(1));
        assertEquals("page 11", list.getItemAtPosition(2));
        assertEquals(View.GONE, bookmarks.findViewById(R.id.empty_text_view).getVisibility());

        shadowOf(list).performItemClick(1);
        // Row 1 is page 3, so the saved 0-based page is 2 and the reader then shows 3/12.
        assertEquals(2, preferences.getInt("lastVisiblePageNumber", -1));
        Intent started = shadowOf(bookmarks).getNextStartedActivity();
        assertEquals(ReadActivity.class.getName(), started.getComponent().getClassName());
        ReadActivity read = Robolectric.buildActivity(ReadActivity.class, started).setup().get();
        assertEquals("3/12", ((TextView) read.findViewById(R.id.btnDropdown)).getText().toString());
    }

    @Test
    public void noBookmarksShowsTheEmptyView() {
        // No bookmarks key is written here; the test relies on Robolectric giving each test fresh
        // preferences.
        BookmarksActivity bookmarks = Robolectric.buildActivity(BookmarksActivity.class).setup().get();
        assertEquals(0, ((ListView) bookmarks.findViewById(R.id.listView)).getCount());
        assertEquals(View.VISIBLE, bookmarks.findViewById(R.id.empty_text_view).getVisibility());
    }
}
