package y4;

/**
 * Shows the page that the reader chose (0-based).
 */
public interface PageNavigator {
    /**
     * page is 0-based, and the jump dialog passes the chosen list index.
     */
    void navigateToPage(int page);
}
