/*
 * Drives ReadActivity from the page saved in the default preferences. openAt stores a 0-based
 * lastVisiblePageNumber and then sets the activity up. The tests read the 1-based page/total
 * indicator from btnDropdown, against a document of twelve pages.
 */
package com.belvavel.fahis.urdu.novel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReadActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);

    @Test
    public void opensAtStoredPageAndSavesTheNextOne() {
        ReadActivity read = openAt(3);
        assertEquals(android.view.View.GONE, read.findViewById(R.id.progressBar).getVisibility());
        // The stored page 3 is 0-based, so the indicator reads 4 of 12.
        assertEquals("4/12", indicator(read));
        FrameLayout banner = read.findViewById(R.id.adView);
        assertTrue(banner.getChildAt(0) instanceof AdView);

        read.findViewById(R.id.icon_right).performClick();
        assertEquals("5/12", indicator(read));
        // After moving on to the fifth page, the stored value is 4, again 0-based.
        assertEquals(4, preferences.getInt("lastVisiblePageNumber", -1));

        assertEquals(MainActivity.class.getName(),
                read.getSupportParentActivityIntent().getComponent().getClassName());
    }

    @Test
    public void bookmarkButtonTogglesTheCurrentPage() {
        ReadActivity read = openAt(2);
        read.findViewById(R.id.bookmark).performClick();
        // Page 2 is stored as its 0-based string in a JSON array. The second tap removes it and
        // leaves an empty array rather than no key.
        assertEquals("[\"2\"]", preferences.getString("bookmarks", null));
        assertEquals("Current page added to bookmarks", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_star_filled, star(read));

        read.findViewById(R.id.bookmark).performClick();
        assertEquals("[]", preferences.getString("bookmarks", null));
        assertEquals("Current page removed from bookmarks", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_star_empty, star(read));
    }

    @Test
    public void prevStopsAtTheFirstPageAndNextAtTheLast() {
        // Stored pages 0 and 11 are the first and last of twelve, so the indicator must not move
        // past either end.
        ReadActivity first = openAt(0);
        first.findViewById(R.id.icon_left).performClick();
        assertEquals("1/12", indicator(first));

        ReadActivity last = openAt(11);
        last.findViewById(R.id.icon_right).performClick();
        assertEquals("12/12", indicator(last));
    }

    @Test
    public void offlineWarnsOnceUntilDismissedAndSavesNoPage() {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the activity is expected to show its offline warning during
        // setup.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        preferences.edit().putInt("lastVisiblePageNumber", 5).commit();
        ReadActivity read = Robolectric.buildActivity(ReadActivity.class).setup().get();

        AlertDialog warning = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Please check your internet connection for further reading.",
                ((TextView) warning.findViewById(android.R.id.message)).getText().toString());
        // Paging still works offline: from stored page 5, which is the sixth page, one next shows
        // 7/12.
        read.findViewById(R.id.icon_right).performClick();
        assertEquals("7/12", indicator(read));
        // Only one dialog has been shown so far, so the warning is not repeated while it is still
        // open.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        // The stored page stays 5 because no page is saved while offline.
        assertEquals(5, preferences.getInt("lastVisiblePageNumber", -1));

        warning.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        read.findViewById(R.id.icon_right).performClick();
        // Once the first warning is dismissed, the next page turn shows a second one.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void pageChosenInJumpDialogIsShown() {
        ReadActivity read = openAt(1);
        // The indicator button opens the jump dialog, and the idle lets the fragment transaction
        // actually show it.
        read.findViewById(R.id.btnDropdown).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog jump = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView pages = jump.getListView();
        assertEquals(12, pages.getCount());
        // The checked row is the current 0-based page, which is 1 for the second page.
        assertEquals(1, pages.getCheckedItemPosition());

        // Row 7 is page 8; the navigator jumps there and the dialog dismisses itself.
        shadowOf(pages).performItemClick(7);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("8/12", indicator(read));
        assertFalse(jump.isShowing());
    }

    private ReadActivity openAt(int page) {
        preferences.edit().putInt("lastVisiblePageNumber", page).commit();
        return Robolectric.buildActivity(ReadActivity.class).setup().get();
    }

    private static String indicator(ReadActivity read) {
        return ((TextView) read.findViewById(R.id.btnDropdown)).getText().toString();
    }

    private static int star(ReadActivity read) {
        // The star state is read from the drawable resource that the bookmark view's background
        // was created from.
        return shadowOf(read.findViewById(R.id.bookmark).getBackground()).getCreatedFromResId();
    }
}
