/*
 * Inflates the activity_about layout, or wraps one already inflated, and keeps its list, ad view
 * and app bar in final fields next to the ConstraintLayout root. Both inflate overloads finish in
 * bind, which does every lookup up front, so a returned instance never holds a null view. The app
 * bar is wrapped in its own AppBarBinding, and a required id missing from the layout makes bind
 * throw NullPointerException instead of returning.
 */
package app.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.belvavel.fahis.urdu.novel.R;

public final class AboutBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ListView aboutListView;

    @NonNull
    public final AdView adView;

    @NonNull
    public final AppBarBinding appBar;

    private AboutBinding(@NonNull ConstraintLayout rootView,
                        @NonNull ListView aboutListView, @NonNull AdView adView,
                        @NonNull AppBarBinding appBar) {
        this.rootView = rootView;
        this.aboutListView = aboutListView;
        this.adView = adView;
        this.appBar = appBar;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The inflater is always told not to attach, so root, when given, only supplies layout
        // params; attaching is done below by addView, which needs root to be non-null whenever
        // attachToRoot is true.
        View view = inflater.inflate(R.layout.activity_about, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static AboutBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it naming the first missing view in the
        // order aboutListView, adView, appBar.
        missingId: {
            id = R.id.aboutListView;
            ListView aboutListView = ViewBindings.findChildViewById(rootView, id);
            if (aboutListView == null) {
                break missingId;
            }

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
            AppBarBinding appBinding = AppBarBinding.bind(appBar);

            return new AboutBinding((ConstraintLayout) rootView, aboutListView, adView,
                    appBinding);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
