/*
 * Fills the platform's two-line list row with each ListItem's title and text. getView reuses the
 * recycled row that the ListView passes in, and inflates a new one only when there is none. Item
 * ids are simply the positions.
 */
package x4;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows each about item as a two-line row: its title above its text.
 */
public class AboutAdapter extends BaseAdapter {
    private final ArrayList<ListItem> items;
    private final Context context;

    public AboutAdapter(ArrayList<ListItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public ListItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        if (row == null) {
            // attachToRoot is false because the ListView attaches the returned row itself; the
            // parent is passed only so the row's layout params resolve.
            row = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        ListItem item = items.get(position);
        ((TextView) row.findViewById(android.R.id.text1)).setText(item.getTitle());
        ((TextView) row.findViewById(android.R.id.text2)).setText(item.getText());
        return row;
    }
}
