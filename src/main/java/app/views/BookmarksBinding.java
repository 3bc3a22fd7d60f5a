/*
 * Holds the views of the activity_bookmarks layout: an AdView, the app bar, the empty_text_view
 * TextView and a ListView, all under a ConstraintLayout root. inflate creates the layout and
 * passes it to bind; bind looks each view up in a fixed order and either returns a binding with
 * every field set or throws NullPointerException naming the first id it could not find.
 */
package app.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.belvavel.fahis.urdu.novel.R;

public final class BookmarksBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AdView adView;

    @NonNull
    public final AppBarBinding appBar;

    @NonNull
    public final TextView emptyTextView;

    @NonNull
    public final ListView listView;

    private BookmarksBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
                            @NonNull AppBarBinding appBar, @NonNull TextView emptyTextView,
                            @NonNull ListView listView) {
        this.rootView = rootView;
        this.adView = adView;
        this.appBar = appBar;
        this.emptyTextView = emptyTextView;
        this.listView = listView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BookmarksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BookmarksBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing root with attach false lets root's layout params apply without attaching; with
        // attachToRoot true, root must be non-null for addView.
        View view = inflater.inflate(R.layout.activity_bookmarks, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static BookmarksBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.adView;
            AdView adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.appBar;
            View appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }
            // This runs before empty_text_view and listView are checked, so a layout missing both
            // the toolbar and the list reports the toolbar.
            AppBarBinding appBinding = AppBarBinding.bind(appBar);

            id = R.id.empty_text_view;
            TextView emptyTextView = ViewBindings.findChildViewById(rootView, id);
            if (emptyTextView == null) {
                break missingId;
            }

            // The list carries the app's own id listView, the one BookmarksActivity finds it by.
            id = R.id.listView;
            ListView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            // The cast runs only after all four lookups succeed, so a root that is not a
            // ConstraintLayout fails with ClassCastException rather than the missing-id message.
            return new BookmarksBinding((ConstraintLayout) rootView, adView, appBinding,
                    emptyTextView, listView);
        }
        // getResourceName turns the int id into its package:id/entry form, so a missing list gives
        // a message ending in id/listView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
