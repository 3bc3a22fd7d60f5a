/*
 * Lists the home screen's seven entries in the order the home grid test expects. Each entry pairs
 * a string resource id for its title with a drawable resource id for its icon.
 */
package x4;

import com.belvavel.fahis.urdu.novel.R;

/**
 * The entries of the home menu, each with its title and icon.
 */
public enum MenuItem {
    READ(R.string.menu_read, R.drawable.ic_menu_read),
    BOOK_MARKS(R.string.menu_bookmarks, R.drawable.ic_menu_bookmarks),
    MORE_APPS(R.string.menu_more_apps, R.drawable.ic_menu_more_apps),
    RATE_US(R.string.menu_rate_us, R.drawable.ic_menu_rate_us),
    SHARE_APPS(R.string.menu_share_app, R.drawable.ic_menu_share_app),
    PRIVACY_POLICY(R.string.menu_privacy_policy, R.drawable.ic_menu_privacy_policy),
    ABOUT(R.string.menu_about, R.drawable.ic_menu_about);

    /**
     * These hold resource ids, not text or images; MenuAdapter resolves them when it binds a card.
     */
    private final int title;
    private final int icon;

    MenuItem(int title, int icon) {
        this.title = title;
        this.icon = icon;
    }

    public int getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }
}
