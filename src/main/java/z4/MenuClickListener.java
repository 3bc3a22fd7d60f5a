/*
 * Receives the home menu entry whose card was tapped.
 */
package z4;

import x4.MenuItem;

public interface MenuClickListener {
    void onMenuItemClick(MenuItem menuItem);
}
