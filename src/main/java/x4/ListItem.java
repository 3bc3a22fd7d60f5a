package x4;

/**
 * One row of the about list: its kind (home, version, email, rate, more), a title, a text and the
 * link that a click opens (null for none).
 */
public class ListItem {
    private final String kind;
    private final String title;
    private final String text;
    private final String link;

    /**
     * The values are kept as given and none is checked for null.
     */
    public ListItem(String kind, String title, String text, String link) {
        this.kind = kind;
        this.title = title;
        this.text = text;
        this.link = link;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getLink() {
        return link;
    }
}
